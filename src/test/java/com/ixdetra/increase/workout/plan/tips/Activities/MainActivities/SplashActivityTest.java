/*
 * Drives the splash screen through its lifecycle with Robolectric and checks that both animated
 * views start visible with a TranslateAnimation. It then waits in real time to check that the go
 * button is still hidden at 3 s and shown by 4.5 s. Finally it taps the button and expects
 * MainActivity to start and the splash to finish.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.MainActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void imagesSlideInGoShowsAfterItsDelayAndOpensTheMainMenu() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        for (int id : new int[]{R.id.text_to_animate_1, R.id.text_to_animate_2}) {
            View image = splash.findViewById(id);
            assertTrue(image.getAnimation() instanceof TranslateAnimation);
            assertEquals(View.VISIBLE, image.getVisibility());
        }
        View go = splash.findViewById(R.id.button_go_for_animate);
        // The two waits bracket the button's show delay: it must still be invisible after 3000 ms
        // and visible after a further 1500 ms, so a delay outside roughly 3 to 4.5 s fails one of
        // the asserts.
        Thread.sleep(3000);
        idle();
        assertEquals(View.INVISIBLE, go.getVisibility());
        Thread.sleep(1500);
        idle();
        assertEquals(View.VISIBLE, go.getVisibility());

        go.performClick();
        // getNextStartedActivity returns the intent the click launched. The splash must also be
        // finishing, not just covered by the menu.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
