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
    private static final int[] BUTTONS = {R.id.btn_main_beginner, R.id.btn_main_intermediate,
            R.id.btn_main_advance, R.id.btn_main_healthy_food, R.id.btn_main_diet_plan,
            R.id.btn_main_challenges, R.id.btn_main_health_experts, R.id.btn_main_vitamins,
            R.id.btn_main_instructions, R.id.btn_main_report, R.id.btn_main_reminder};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int button : BUTTONS) {
            findViewById(button).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_main_beginner:
                startActivity(new Intent(this, Beginer_Inter_AdvanceActivity.class).putExtra(PLAN, 1));
                break;
            case R.id.btn_main_intermediate:
                startActivity(new Intent(this, Beginer_Inter_AdvanceActivity.class).putExtra(PLAN, 2));
                break;
            case R.id.btn_main_advance:
                startActivity(new Intent(this, Beginer_Inter_AdvanceActivity.class).putExtra(PLAN, 3));
                break;
            case R.id.btn_main_healthy_food:
                startActivity(new Intent(this, DietHealthInstruction_Activity.class));
                break;
            case R.id.btn_main_diet_plan:
                startActivity(new Intent(this, DietHealthyPlan_Activity.class));
                break;
            case R.id.btn_main_challenges:
                startActivity(new Intent(this, Chellenges_Activity.class));
                break;
            case R.id.btn_main_health_experts:
                startActivity(new Intent(this, HealthByExperts_Activity.class));
                break;
            case R.id.btn_main_vitamins:
                startActivity(new Intent(this, Vitamins_Activity.class));
                break;
            case R.id.btn_main_instructions:
                startActivity(new Intent(this, Instruction_Activity.class));
                break;
            case R.id.btn_main_report:
                startActivity(new Intent(this, ReportActivity.class));
                break;
            case R.id.btn_main_reminder:
                startActivity(new Intent(this, RemainderActivity.class));
                break;
        }
    }
}
