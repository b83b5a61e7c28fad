package com.ixdetra.increase.workout.plan.tips.Model;

import android.content.Context;

import java.util.List;

/**
 * The 30 days of Exercises at 20 repeats an exercise. Like EasyExercise it writes the count into
 * the shared ExercisePlan objects, so the plan built last decides the counts every holder sees.
 */
public class MediumPlan {
    private static final int REPEATS = 20;
    private final List<List<ExercisePlan>> exercises;

    public MediumPlan(Context context) {
        this(context, REPEATS);
    }

    /**
     * Every fifth day is a rest day and keeps its single entry as loaded.
     */
    protected MediumPlan(Context context, int repeats) {
        exercises = Exercises.getInstance(context).getExercisePlans();
        for (int day = 1; day <= exercises.size(); day++) {
            if (day % 5 != 0) {
                for (ExercisePlan exercise : getDay(day)) {
                    exercise.setRepeattimes(repeats);
                }
            }
        }
    }

    /**
     * Days are 1-based, as in EasyExercise.
     */
    public List<ExercisePlan> getDay(int day) {
        return exercises.get(day - 1);
    }
}
