/*
 * Robolectric tests of the launch path: SplashActivity hands off to ScaPreMen and finishes, the
 * menu's animals button opens ScaAnimals, and the picker redirects to the splash screen if the
 * menu never ran. ScaParams keeps static state across tests in the shared process, so every test
 * starts from freshProcess(). The next() and shownRes() helpers are also used by the other test
 * classes.
 */
package en.scalesdev.morphing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch and the main menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** ScaParams as a new process has it; the tests share one process. */
    static void freshProcess() {
        ScaParams.main_animal = 0;
        ScaParams.a_preload = 0;
        ScaParams.a_first = 1;
        ScaParams.a_start = 0;
    }

    @Before
    public void setUp() {
        freshProcess();
    }

    /**
     * Takes the next start from the shadow's queue, so each call consumes one start. If nothing
     * was started, this fails with a NullPointerException on getComponent() rather than with an
     * assertion message.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Compares pictures by the resource ID that the ImageView's drawable was built from. A view
     * that is not an ImageView fails with a ClassCastException.
     */
    static int shownRes(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensMainMenuAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent menu = next(splash, ScaPreMen.class);
        assertTrue(splash.isFinishing());

        ScaPreMen preMen = Robolectric.buildActivity(ScaPreMen.class, menu).setup().get();
        assertEquals("Animals", ((Button) preMen.findViewById(R.id.animals)).getText().toString());
    }

    @Test
    public void mainMenuOpensPickerWhichStays() {
        ScaPreMen preMen = Robolectric.buildActivity(ScaPreMen.class).setup().get();
        preMen.findViewById(R.id.animals).performClick();
        Intent picker = next(preMen, ScaAnimals.class);

        ScaAnimals animals = Robolectric.buildActivity(ScaAnimals.class, picker).setup().get();
        // A null intent means the picker stayed open. Here the menu has already set a_preload,
        // unlike in pickerBeforeLoadingOpensSplash.
        assertNull(shadowOf(animals).getNextStartedActivity());
    }

    @Test
    public void pickerBeforeLoadingOpensSplash() {
        ScaAnimals animals = Robolectric.buildActivity(ScaAnimals.class).setup().get();
        next(animals, SplashActivity.class);
    }
}
