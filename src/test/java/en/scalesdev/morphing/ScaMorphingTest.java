/*
 * Drives ScaMorphing for a chosen animal by setting ScaParams.main_animal before the activity is
 * built. Each picture first appears as a running AnimationDrawable and, after three seconds of the
 * main looper, is replaced by a BitmapDrawable, whose resource name the tests compare. The arrows
 * hide on every tap, and their visibility after the delay shows where the index sits in the
 * animal's list. calculateInSampleSize is tested directly with set bounds.
 */
package en.scalesdev.morphing;

import static en.scalesdev.morphing.LaunchTest.next;
import static en.scalesdev.morphing.LaunchTest.shownRes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScaMorphingTest {

    private ScaMorphing morphing;

    private void open(int animal) {
        // Set before building, since the opened activity shows the animal found here.
        ScaParams.main_animal = animal;
        morphing = Robolectric.buildActivity(ScaMorphing.class).setup().get();
    }

    private void tap(int id) {
        morphing.findViewById(id).performClick();
        // Both arrows are hidden at once by a tap and come back only after the delay, as
        // assertShows then checks.
        assertEquals(View.INVISIBLE, morphing.findViewById(R.id.left_arrow).getVisibility());
        assertEquals(View.INVISIBLE, morphing.findViewById(R.id.right_arrow).getVisibility());
    }

    private Bitmap pictureAfterDelay() {
        ImageView mainPic = morphing.findViewById(R.id.main_pic);
        assertTrue(((AnimationDrawable) mainPic.getDrawable()).isRunning());
        // Runs three seconds of posted main-looper tasks, so the swap from the animation to the
        // bitmap happens before the cast below.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return ((BitmapDrawable) mainPic.getDrawable()).getBitmap();
    }

    private Bitmap assertShows(String name, int left, int right) {
        Bitmap picture = pictureAfterDelay();
        // Maps the bitmap's source resource ID back to its drawable entry name.
        assertEquals(name, morphing.getResources().getResourceEntryName(shadowOf(picture).getCreatedFromResId()));
        assertEquals(left, morphing.findViewById(R.id.left_arrow).getVisibility());
        assertEquals(right, morphing.findViewById(R.id.right_arrow).getVisibility());
        return picture;
    }

    @Test
    public void opensWithTheAnimalThenItsFirstPictureDownsampled() {
        open(3);
        assertEquals(R.drawable.w3, shownRes(morphing, R.id.morph_animal));
        // Checks the decoded width of the first picture, which depends on the sample size used to
        // decode it.
        assertEquals(600, assertShows("a1_a3_10987", View.INVISIBLE, View.VISIBLE).getWidth());
    }

    @Test
    public void arrowsBrowseForwardAndBackWithinTheAnimalsPictures() {
        open(2);
        // Animal 2 has three pictures. At the first only the right arrow shows, at the middle both
        // show, and at the last only the left shows.
        assertShows("a1_a2_131047", View.INVISIBLE, View.VISIBLE);
        tap(R.id.right_arrow);
        assertShows("a1_a2_18987", View.VISIBLE, View.VISIBLE);
        tap(R.id.right_arrow);
        assertShows("a1_a2_59670", View.VISIBLE, View.INVISIBLE);
        tap(R.id.left_arrow);
        assertShows("a1_a2_18987", View.VISIBLE, View.VISIBLE);
        tap(R.id.left_arrow);
        assertShows("a1_a2_131047", View.INVISIBLE, View.VISIBLE);
        // Stepping forward after returning to the first picture checks that the index stopped
        // there and did not move below it.
        tap(R.id.right_arrow);
        assertShows("a1_a2_18987", View.VISIBLE, View.VISIBLE);
    }

    @Test
    public void animalOneAndTheArraysLastEntry() {
        open(1);
        // Animals 1 and 72 have one picture each, so no arrow shows. Animal 72 checks that the
        // highest number reaches the array's last entry.
        assertShows("a1_a1_172493", View.INVISIBLE, View.INVISIBLE);
        open(72);
        assertShows("a72_a1_100543", View.INVISIBLE, View.INVISIBLE);
    }

    @Test
    public void backOpensPicker() {
        open(3);
        ((ViewGroup) morphing.findViewById(R.id.morph_animal).getParent()).getChildAt(0).performClick();
        next(morphing, ScaAnimals.class);
        morphing.onBackPressed();
        // next() consumed the first start, so this check sees only the start caused by the back
        // press.
        next(morphing, ScaAnimals.class);
    }

    @Test
    public void sampleSizeKeepsBothSidesAtLeastTheRequest() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 1200;
        options.outHeight = 900;
        // Sampling by 2 gives 600x450, with both sides at least 300, while 4 would give 300x225,
        // with the height under 300, so 2 is expected.
        assertEquals(2, ScaMorphing.calculateInSampleSize(options, 300, 300));
        options.outWidth = 300;
        options.outHeight = 200;
        // At 300x200 the height is already under the request, so the image is not downsampled and
        // the result is 1.
        assertEquals(1, ScaMorphing.calculateInSampleSize(options, 300, 300));
    }
}
