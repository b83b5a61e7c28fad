/*
 * Shows the workout-complete screen with its action bar title set, and closes itself when the done
 * button is tapped.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdetra.increase.workout.plan.tips.R;

/**
 * Ends a finished day; its button returns to the screen the workout was started from.
 */
public class CompleteExercises extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_exercises);
        getSupportActionBar().setTitle("Workout Complete");
        findViewById(R.id.btn_complete_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing removes this screen, so the activity beneath it in the back stack
                // shows again.
                finish();
            }
        });
    }
}
