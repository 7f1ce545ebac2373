/*
 * Tests the picker after ScaPreMen has been built in each test, so the shared interstitial exists
 * and a_preload is 1. They trace how tapping an animal sets ScaParams.main_animal and swaps the
 * preview and start images, how both the back press and the on-screen back control reach the menu,
 * and how the counters a_first and a_start decide when the ad's toast appears.
 */
package en.scalesdev.morphing;

import static en.scalesdev.morphing.LaunchTest.next;
import static en.scalesdev.morphing.LaunchTest.shownRes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The animal picker, opened after the main menu has loaded the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class ScaAnimalsTest {

    @Before
    public void menuRan() {
        LaunchTest.freshProcess();
        Robolectric.buildActivity(ScaPreMen.class).setup();
    }

    private static ScaAnimals open() {
        return Robolectric.buildActivity(ScaAnimals.class).setup().get();
    }

    @Test
    public void selectShowsTheTappedAnimalAndStartOpensMorphing() {
        ScaAnimals animals = open();
        animals.findViewById(R.id.an3).performClick();
        // The animal's number from its view ID becomes main_animal, and a second tap replaces the
        // first choice.
        assertEquals(3, ScaParams.main_animal);
        assertEquals(R.drawable.w3, shownRes(animals, R.id.morph_animal));
        assertEquals(R.drawable.right2, shownRes(animals, R.id.start));
        assertTrue(animals.findViewById(R.id.start).isClickable());

        animals.findViewById(R.id.an72).performClick();
        assertEquals(72, ScaParams.main_animal);
        assertEquals(R.drawable.w72, shownRes(animals, R.id.morph_animal));

        animals.findViewById(R.id.start).performClick();
        next(animals, ScaMorphing.class);
    }

    @Test
    public void backOpensMainMenuAndAlternatesTheInterstitial() {
        ScaAnimals animals = open();
        // Read after open(), which, with a_first at 1, has already shown one toast.
        int shown = ShadowToast.shownToastCount();
        // Starting from 0, the first back shows the ad and sets a_first to 1; the second back
        // shows none and sets it back to 0, so the ad alternates.
        ScaParams.a_first = 0;
        ((ViewGroup) animals.findViewById(R.id.start).getParent()).getChildAt(0).performClick();
        next(animals, ScaPreMen.class);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(1, ScaParams.a_first);

        animals.onBackPressed();
        next(animals, ScaPreMen.class);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(0, ScaParams.a_first);
    }

    @Test
    public void launchAdOnceThenEveryThirdVisit() {
        // From the fresh state (a_first 1, a_start 0), the first open shows the ad and sets
        // a_start to 1 and a_first to 2. The second open shows none and wraps a_first to 0, and
        // the third shows the ad again with a_first at 1.
        open();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, ScaParams.a_start);
        assertEquals(2, ScaParams.a_first);
        open();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, ScaParams.a_first);
        open();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(1, ScaParams.a_first);
    }
}
