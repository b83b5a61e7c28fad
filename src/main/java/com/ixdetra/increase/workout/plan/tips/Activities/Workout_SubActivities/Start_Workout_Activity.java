/*
 * Runs a workout day, reading the day, a plan number, the starting exercise and a progress list
 * from the intent. Plan 1, 2 or 3 selects the easy, medium or hard plan. The day's exercise count
 * is stored as the total-page value in that plan's preferences, and show records how far the user
 * got. A Fragment_WorkOut is then added with the day's plan. Static instance and CURRENT_FRAGMENT
 * fields expose this activity and its fragment, and back presses go to backPressInFrag, which must
 * be assigned before the first back press.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdetra.increase.workout.plan.tips.Listeners.IonBackPressInFrag;
import com.ixdetra.increase.workout.plan.tips.Model.BinderObjectWrapper;
import com.ixdetra.increase.workout.plan.tips.Model.EasyExercise;
import com.ixdetra.increase.workout.plan.tips.Model.ExercisePlan;
import com.ixdetra.increase.workout.plan.tips.Model.HardPlan;
import com.ixdetra.increase.workout.plan.tips.Model.MediumPlan;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.ArrayList;
import java.util.List;

public class Start_Workout_Activity extends AppCompatActivity {

    public IonBackPressInFrag backPressInFrag;
    AlertDialog alertDialog;
    /**
     * These static keys are rebuilt from resources in onCreate and show before the day is
     * appended, so they never carry a previous day's suffix.
     */
    private static String CURRENTPAGE = "";
    private static String TOTALPAGE="";
    private static String PREF_NAME="";
    public List<ExercisePlan> dayPlan;
    public final String EXERCISE_PLAN = "EXERCISE_PLAN";
    public int day = 0;
    public final String EXERCISE_DAY = "EXERCISEDAY";
    private TextView txt_times;
    private TextView txt_repeats;
    private final String CURRENTEXERCISE = "CURRENTEXERCISE";
    private final String PLAN = "PLAN";
    private static final String TAG = "WORKOUTACTIVITY";
    public int planindex = 0;
    private  static Drawable checkeddrawable;
    private Object mPauseLock;
    public static Fragment_WorkOut CURRENT_FRAGMENT;
    private static final String EXERCISEPICTURE = "EXERCISEPIC";
    /**
     * Assigned in onCreate, so it refers to the most recently created workout screen.
     */
    private static Start_Workout_Activity instance;
    public int exerciseindex = 0;
    ArrayList<Integer> receivingProgList;


    /**
     * Returns null until onCreate has run once.
     */
    public static Start_Workout_Activity getInstace() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_out_);


        // Keeps the display awake while the exercises run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        instance = this;

        mPauseLock = new Object();

        if (checkeddrawable == null) {

            checkeddrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.checkbgcolor);
        }

        CURRENTPAGE = getResources().getString(R.string.PREF_CURRENTPAGE);
        TOTALPAGE = getResources().getString(R.string.PREF_TOTALPAGE);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txt_times = findViewById(R.id.txt_times);
        txt_repeats = findViewById(R.id.txt_repeat);

        // read the day and plan from the launching intent
        Intent intent = getIntent();
        // A day of 0 returns early: no plan, no progress and no fragment.
        day = intent.getIntExtra(EXERCISE_DAY, 0);
        receivingProgList = intent.getIntegerArrayListExtra("progress_list");
        planindex = intent.getIntExtra(PLAN, 0);

        if(day ==0) {
            return;

        }else {
            switch (planindex) {

                case 1:
                    EasyExercise easyexcercise = new EasyExercise(getApplicationContext());
                    dayPlan = easyexcercise.getDay(day);
                    PREF_NAME = getResources().getString(R.string.PREF_ESAY);
                    // The key is prefix plus day (day 3 gives prefix followed by "3"), and the
                    // value is the number of exercises that day. For example, 6 exercises store 6.
                    TOTALPAGE = TOTALPAGE+day;
                    Log.i(TAG,TOTALPAGE);
                    SharedPreferences prefs = getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt(TOTALPAGE, easyexcercise.getDay(day).size());
                    editor.commit();
                    break;

                case 2:
                    MediumPlan mediumplan = new MediumPlan(getApplicationContext());
                    dayPlan = mediumplan.getDay(day);
                    PREF_NAME = getResources().getString(R.string.PREF_MED);
                    TOTALPAGE = TOTALPAGE+day;
                    Log.i(TAG,TOTALPAGE);
                    SharedPreferences mediumPrefs = getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
                    SharedPreferences.Editor mediumEditor = mediumPrefs.edit();
                    mediumEditor.putInt(TOTALPAGE, mediumplan.getDay(day).size());
                    mediumEditor.commit();
                    break;

                case 3:
                    HardPlan hardplan = new HardPlan(getApplicationContext());
                    dayPlan = hardplan.getDay(day);
                    PREF_NAME = getResources().getString(R.string.PREF_HARD);
                    TOTALPAGE = TOTALPAGE+day;
                    Log.i(TAG,TOTALPAGE);
                    SharedPreferences pref = getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putInt(TOTALPAGE, hardplan.getDay(day).size());
                    edit.commit();
                    break;

                default:
                    break;
            }
            // The starting exercise defaults to 0. show must come after the switch because it
            // needs dayPlan and PREF_NAME.
            exerciseindex = intent.getIntExtra(CURRENTEXERCISE, 0);
            show(exerciseindex);
            Fragment_WorkOut fragment = new Fragment_WorkOut();
            Bundle argu = new Bundle();
            // The list travels in the arguments through a binder wrapper under EXERCISE_PLAN,
            // alongside a source tag, the day and the progress list.
            argu.putBinder(EXERCISE_PLAN, new BinderObjectWrapper(dayPlan));
            argu.putString("from", "workout_activity");
            argu.putInt(EXERCISE_DAY, day);
            argu.putIntegerArrayList("progress_list",receivingProgList);
            fragment.setArguments(argu);
            // Uses the platform FragmentManager and places the workout fragment on the back stack.
            getFragmentManager().beginTransaction().addToBackStack("Fragment_WorkOut").add(R.id.my_container, fragment).commit();
            CURRENT_FRAGMENT = fragment;

        }
    }

    /**
     * The dialog is built twice, and the second instance replaces the field. Because the OK
     * listener reads alertDialog when clicked, it dismisses the one actually shown.
     */
    private void showInfoDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Start_Workout_Activity.this);
        LayoutInflater inflater = getLayoutInflater();
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        builder.setCancelable(true);
        final View infoLayout = inflater.inflate(R.layout.layout_info, null);

        ((TextView) infoLayout.findViewById(R.id.txt_title)).setText(dayPlan.get(exerciseindex).getTitle());

        TextView txtDescription = infoLayout.findViewById(R.id.txt_main3description);
        ImageView exercise_type_img = infoLayout.findViewById(R.id.imgview_exerciseinfo_exercisetype);
        exercise_type_img.setImageDrawable(dayPlan.get(exerciseindex).getDrawableList().get(0));
        txtDescription.setText(dayPlan.get(exerciseindex).getDescription());

        Button btnok = infoLayout.findViewById(R.id.btn_ok);
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        builder.setView(infoLayout);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Turns the zero-based index into a one-based page. Index 2 of 6 exercises gives page 3, as in
     * "3/6".
     */
    private void show(int index) {
        String[] buttons = new String[dayPlan.size()];

        for (int i = 1; i <= dayPlan.size(); i++) {
            buttons[(i - 1)] = "btn_circle" + i;
        }

        int totalPage = dayPlan.size();
        int currentPage = index + 1;

        String txtrepeattimes = currentPage +"/"+ totalPage;
        CURRENTPAGE = getResources().getString(R.string.PREF_CURRENTPAGE);
        CURRENTPAGE = CURRENTPAGE + day;
        Log.i(TAG,CURRENTPAGE);
        // only store progress that goes beyond what was saved before
        int current = getSharedPreferences(PREF_NAME, MODE_PRIVATE).getInt(CURRENTPAGE,0);
        // Progress is only raised, never lowered. With 4 stored, index 1 gives page 2 and nothing
        // is written.
        if(current<currentPage){
            SharedPreferences prefs = getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(CURRENTPAGE, currentPage);
            editor.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow finishes directly and does not pass through the fragment's back handling.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
    @Override
    public void onBackPressed() {
        // Back is always forwarded to the fragment listener, never handled by the activity itself.
        this.backPressInFrag.backPressed();
    }
}
