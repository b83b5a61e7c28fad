/*
 * Checks that every menu button starts its intended screen, using Robolectric and the shared
 * Screens helpers. The plan buttons are tapped in order, and each started intent is checked for
 * its PLAN extra before openNext is given the plan screen class. The remaining sections are
 * checked from a table of button ids and screen classes.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.MainActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.openNext;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities.DietHealthInstruction_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities.DietHealthyPlan_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities.RemainderActivity;
import com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities.Chellenges_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities.HealthByExperts_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities.Vitamins_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Wesy_Activities.Instruction_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities.Beginer_Inter_AdvanceActivity;
import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachMenuButtonOpensItsScreen() {
        Activity menu = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        int[] plans = {R.id.btn_main_beginner, R.id.btn_main_intermediate, R.id.btn_main_advance};
        // Plans run 1 to 3 while the array is 0-based, hence plans[plan - 1]; the beginner button
        // must send PLAN 1.
        for (int plan = 1; plan <= 3; plan++) {
            menu.findViewById(plans[plan - 1]).performClick();
            // peekNextStartedActivity reads the intent recorded by the click without removing it
            // from the shadow's queue.
            Intent next = shadowOf(menu).peekNextStartedActivity();
            // A missing extra would read as the default 0 and fail the comparison.
            assertEquals(plan, next.getIntExtra("PLAN", 0));
            openNext(menu, Beginer_Inter_AdvanceActivity.class);
        }
        // Each row pairs a button id with the activity class its tap should start; the plan
        // buttons are left out because they were checked above.
        Object[][] sections = {
                {R.id.btn_main_healthy_food, DietHealthInstruction_Activity.class},
                {R.id.btn_main_diet_plan, DietHealthyPlan_Activity.class},
                {R.id.btn_main_challenges, Chellenges_Activity.class},
                {R.id.btn_main_health_experts, HealthByExperts_Activity.class},
                {R.id.btn_main_vitamins, Vitamins_Activity.class},
                {R.id.btn_main_instructions, Instruction_Activity.class},
                {R.id.btn_main_report, ReportActivity.class},
                {R.id.btn_main_reminder, RemainderActivity.class}};
        for (Object[] section : sections) {
            menu.findViewById((Integer) section[0]).performClick();
            // asSubclass throws ClassCastException if a listed class is not an Activity.
            openNext(menu, ((Class<?>) section[1]).asSubclass(Activity.class));
        }
    }
}
