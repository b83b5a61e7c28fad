/*
 * Shows one exercise's title, description and first picture, all carried in the launching intent,
 * and sends the Up button back to the workout screen. newIntent packs the picture through a
 * BinderObjectWrapper in a Bundle, and the text, index, day, plan and progress list as extras.
 * onCreate reads them back into fields. onOptionsItemSelected uses those fields to rebuild a
 * Start_Workout_Activity intent, or opens MainActivity when the INSTRUCTION flag is set.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixdetra.increase.workout.plan.tips.Activities.MainActivities.MainActivity;
import com.ixdetra.increase.workout.plan.tips.Model.BinderObjectWrapper;
import com.ixdetra.increase.workout.plan.tips.Model.ExercisePlan;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.ArrayList;

public class ExerciseInfoActivity extends AppCompatActivity {
    /**
     * Bundle key for the binder-wrapped picture; it is private, so only newIntent in this class
     * writes it.
     */
    private static final String EXERCISEPICTURE = "EXERCISEPIC";
    private static final String INSTRUCTION = "INSTRUCTION";
    private static final String TAG = "EXERCISEINFOACTIVTIY";
    /**
     * Keys for the intent sent back to Start_Workout_Activity. PLAN is also the key onCreate
     * reads, and it matches the "PLAN" literal used in newIntent.
     */
    private final String EXERCISE_DAY = "EXERCISEDAY";
    private final String CURRENTEXERCISE = "CURRENTEXERCISE";
    private final String PLAN = "PLAN";
    /**
     * Read from the INSTRUCTION extra. newIntent never sets it, so its intents leave this false
     * and Up returns to the workout screen.
     */
    private boolean isInstructionCalling;
    private int day = 0;
    private int dayindex = 0;
    private int planindex = 0;
    /**
     * Received from the caller and passed back unchanged on Up, so the workout screen gets the
     * same list it sent.
     */
    private ArrayList<Integer> progressList;

    /**
     * Opens this screen for the exercise at index of a plan's day, with its first picture; Up
     * then returns to that day's workout with the same progress list.
     */
    static Intent newIntent(Context context, ExercisePlan exercise, int index, int day, int plan,
                            ArrayList<Integer> progressList) {
        Bundle picture = new Bundle();
        // Only picture 0 travels, so the exercise needs at least one drawable or get(0) throws;
        // the Drawable goes in through putBinder wrapped in BinderObjectWrapper.
        picture.putBinder(EXERCISEPICTURE, new BinderObjectWrapper(exercise.getDrawableList().get(0)));
        return new Intent(context, ExerciseInfoActivity.class).putExtras(picture)
                .putExtra("exercisetitle", exercise.getTitle())
                .putExtra("exercisedes", exercise.getDescription())
                .putExtra("exindex", index).putExtra("day", day).putExtra("PLAN", plan)
                .putIntegerArrayListExtra("progress_list", progressList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_info);

        Toolbar main3toolbar = findViewById(R.id.main3toolbar);
        main3toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(main3toolbar);
        getSupportActionBar().setTitle("Title");


        // Making a toolbar title according to selected exercise
        Intent mIntent=getIntent();
        String exeTitle=mIntent.getStringExtra("exercisetitle");

        String exeDescription=mIntent.getStringExtra("exercisedes");
        // Defaults to 0 when absent; kept as dayindex so Up can return to this same exercise.
        int exeIndexFroBack=mIntent.getIntExtra("exindex",0);
         planindex=mIntent.getIntExtra(PLAN,0);

        Bundle extras = getIntent().getExtras();
        // The binder must be present under EXERCISEPICTURE; a null object inside it is tolerated,
        // since the picture is set only when non-null.
        BinderObjectWrapper binder = (BinderObjectWrapper) extras.getBinder(EXERCISEPICTURE);
        Drawable exercisepic= (Drawable) binder.getObject();
        isInstructionCalling = mIntent.getBooleanExtra(INSTRUCTION, false);
        day = mIntent.getIntExtra("day", 0);         //the present exercise day
        dayindex =exeIndexFroBack;
        progressList = mIntent.getIntegerArrayListExtra("progress_list");

        TextView exercisedescription = findViewById(R.id.txt_main3description);
        ImageView exercisePicture= findViewById(R.id.imgview_exerciseinfo_exercisetype);

        if(exercisepic!=null){
            exercisePicture.setImageDrawable(exercisepic);
        }

        exercisedescription.setText(exeDescription);

        getSupportActionBar().setTitle(exeTitle);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Every item returns true below, so a menu event is consumed even when it is not Up.
        if (id == android.R.id.home) {
            if (!isInstructionCalling) {
                // Starts a new Start_Workout_Activity rather than finishing this one. The extras
                // use the EXERCISEDAY, CURRENTEXERCISE and PLAN keys, which differ from the "day"
                // and "exindex" keys this screen received.
                Intent backintent = new Intent(this, Start_Workout_Activity.class);
                backintent.putExtra(EXERCISE_DAY, day);             // reverting back to exercise day
                backintent.putExtra(CURRENTEXERCISE, dayindex);   // reverting back to current exericse
                backintent.putExtra(PLAN, planindex);               // reverting plan index
                backintent.putIntegerArrayListExtra("progress_list", progressList);
                startActivity(backintent);
                Log.i(TAG, "EXERCISE DAY = " + day);
                Log.i(TAG, "CURRENT EXERCISE = " + dayindex);
                Log.i(TAG, "PLAN = " + planindex);
            }else{
                startActivity(new Intent(this, MainActivity.class));
            }
        }

        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * API levels 12 to 18 hide the navigation bar. KitKat and later use sticky immersive mode with
     * the navigation bar hidden. Honeycomb and earlier change nothing.
     */
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

}
