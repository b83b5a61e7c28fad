package com.ixdetra.increase.workout.plan.tips.Listeners;

/**
 * Implemented by the workout fragments; Start_Workout_Activity hands its back presses to the one
 * that registered itself last.
 */
public interface IonBackPressInFrag {
    void backPressed();
}
