/*
 * Shows a swipeable sequence of exercise instructions, one page per plan in the shared exercise
 * list. The pager adapter builds a new Instruction_Fragment for each position and gives it that
 * plan's description and first image through the argument bundle. A page-change listener keeps
 * currentExerciseIndex in step with the pager and rewrites the toolbar title with the page count.
 * The Up button starts MainActivity.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Wesy_Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdetra.increase.workout.plan.tips.Activities.MainActivities.MainActivity;
import com.ixdetra.increase.workout.plan.tips.Model.BinderObjectWrapper;
import com.ixdetra.increase.workout.plan.tips.Model.ExercisePlan;
import com.ixdetra.increase.workout.plan.tips.Model.Exercises;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.ArrayList;
import java.util.List;

public class Instruction_Activity extends AppCompatActivity {
    private static final String TAG = "INSTRUCTION_ACTIVITY";
    /**
     * Replaced in onCreate by the shared plan list. getCount, getItem and ShowPage all index into
     * it, so its order is the page order.
     */
    private List<ExercisePlan> allexercisesplans = new ArrayList<>();
    /**
     * Argument keys. Their values must equal the same-named constants in Instruction_Fragment,
     * which reads the bundle with them.
     */
    private static final String EXERCISE_DESCRIPTION="EXERCISEDEP";
    private static final String EXERCISE_DRAWABLE="EXERCISE_DRAWABLE";
    /**
     * Zero-based pager position; ShowPage adds one for display.
     */
    private int currentExerciseIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_);
        Toolbar actionbar=findViewById(R.id.toolbar_instructionactivity);
        setSupportActionBar(actionbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Loaded before the adapter is set, because getCount and getItem read this list as soon as
        // the pager lays out its pages.
        allexercisesplans=Exercises.getInstance(getApplicationContext()).getExercisePlanList();
        ViewPager viewpager= findViewById(R.id.viewpager_instructionactivity);
        viewpager.setAdapter(new InstructionViewpagerAdapter(getSupportFragmentManager()));

        viewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                currentExerciseIndex=position;
                ShowPage();
            }
        });
        // The listener is not called for the page shown first, so the title for position 0 is set
        // here. This needs at least one plan in the list.
        ShowPage();

    }
    private void ShowPage() {
        // For example, position 2 in a list of 10 plans, where that plan is titled Squats, gives
        // "Squats  (3/10)".
        getSupportActionBar().setTitle(allexercisesplans.get(currentExerciseIndex).getTitle()+"  ("+(currentExerciseIndex+1)+"/"+allexercisesplans.size()+")");
    }

    /**
     * Fragments are created on demand through getItem and may be destroyed off screen, then
     * rebuilt later from the same list.
     */
    class InstructionViewpagerAdapter extends FragmentStatePagerAdapter {


        public InstructionViewpagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = new Instruction_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString(EXERCISE_DESCRIPTION,allexercisesplans.get(i).getDescription());
            // Only the first drawable of each plan is sent. A Drawable cannot go into a Bundle
            // directly, so the wrapper carries it as a binder.
            bundle.putBinder(EXERCISE_DRAWABLE,new BinderObjectWrapper(allexercisesplans.get(i).getDrawableList().get(0)));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return allexercisesplans.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Up starts MainActivity with a plain intent rather than finishing this screen.
        if (id == android.R.id.home) {

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        // Returns true for every item, so each menu selection is reported as handled.
        return true;

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    //Full Screen Call...
    public void FullScreencall() {

        // API 12–18 hide the navigation bar. API 19 and later use sticky immersive mode with the
        // navigation bar hidden.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

}
