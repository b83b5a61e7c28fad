/*
 * Builds the home menu and sends each button tap to its screen. BUTTONS and SCREENS are parallel
 * arrays: the button at index i opens the activity at index i, so both must keep the same order
 * and length. onCreate makes the activity the click listener of every button. onClick finds the
 * tapped view's index by its id and builds the intent from it, and only the first PLANS indices
 * add the PLAN extra.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.MainActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities.DietHealthInstruction_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities.DietHealthyPlan_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities.RemainderActivity;
import com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities.Chellenges_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities.HealthByExperts_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities.Vitamins_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Wesy_Activities.Instruction_Activity;
import com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities.Beginer_Inter_AdvanceActivity;
import com.ixdetra.increase.workout.plan.tips.R;

/**
 * The main menu: one button for each section of the app.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String PLAN = "PLAN";
    /** The three plan buttons come first; each opens the plan overview with PLAN 1, 2 or 3. */
    private static final int[] BUTTONS = {R.id.btn_main_beginner, R.id.btn_main_intermediate,
            R.id.btn_main_advance, R.id.btn_main_healthy_food, R.id.btn_main_diet_plan,
            R.id.btn_main_challenges, R.id.btn_main_health_experts, R.id.btn_main_vitamins,
            R.id.btn_main_instructions, R.id.btn_main_report, R.id.btn_main_reminder};
    /**
     * Index-matched to BUTTONS; the three plan buttons share one screen and are told apart only by
     * the PLAN extra.
     */
    private static final Class<?>[] SCREENS = {Beginer_Inter_AdvanceActivity.class,
            Beginer_Inter_AdvanceActivity.class, Beginer_Inter_AdvanceActivity.class,
            DietHealthInstruction_Activity.class, DietHealthyPlan_Activity.class,
            Chellenges_Activity.class, HealthByExperts_Activity.class, Vitamins_Activity.class,
            Instruction_Activity.class, ReportActivity.class, RemainderActivity.class};
    /**
     * Counts the leading entries of BUTTONS that are plan buttons; moving a plan button out of the
     * first three would drop or misassign its extra.
     */
    private static final int PLANS = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int button : BUTTONS) {
            // Every id must exist in activity_main, or findViewById returns null and this call
            // throws.
            findViewById(button).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i] == view.getId()) {
                Intent intent = new Intent(this, SCREENS[i]);
                if (i < PLANS) {
                    // Index 0, 1 or 2 becomes PLAN 1, 2 or 3; tapping the intermediate button, at
                    // index 1, sends PLAN 2.
                    intent.putExtra(PLAN, i + 1);
                }
                startActivity(intent);
            }
        }
    }
}
