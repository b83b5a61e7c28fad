package com.ixdetra.increase.workout.plan.tips.Model;

import android.content.Context;

/**
 * The 30 days of Exercises at 30 repeats an exercise, written into the shared ExercisePlan objects
 * as MediumPlan does.
 */
public class HardPlan extends MediumPlan {
    private static final int REPEATS = 30;

    public HardPlan(Context context) {
        super(context, REPEATS);
    }
}
