/*
 * Covers the day screens of the three plans and the screens they lead to. Each day screen lists
 * seven exercises with its plan's repeat count, and its start button launches
 * Start_Workout_Activity carrying day, plan and progress extras. Days that are multiples of five
 * show a rest screen and write page counts to the plan's own preferences file. The exercise tiles
 * cycle frames on threads of PlanAdapter's inner classes, found by scanning live stack traces.
 * Tapping an exercise opens ExerciseInfoActivity, whose up button returns to that workout.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.openNext;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DayListTest {
    /**
     * Thirty zeros, one per day. The list is passed in as progress_list and expected back
     * unchanged in forwarded intents; the shown code never modifies it.
     */
    private static final ArrayList<Integer> PROGRESS = new ArrayList<>(Collections.nCopies(30, 0));

    /**
     * Every day screen here gets the same two extras: the day number and the shared progress list.
     */
    private static <T extends AppCompatActivity> T openDay(Class<T> type, int day) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("day", day)
                .putIntegerArrayListExtra("progress_list", PROGRESS)).get();
    }

    /**
     * Each of the seven rows must show the plan's repeat count as text, such as "15 x".
     */
    private static void assertListsSevenAt(Activity activity, int list, String count) {
        RecyclerView exercises = activity.findViewById(list);
        assertEquals(7, exercises.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(count, ((TextView) row(exercises, i).findViewById(R.id.txt_layoutexercise_repeattimes)).getText().toString());
        }
    }

    private static void assertStartsWorkout(Activity activity, int button, int plan, int day) {
        activity.findViewById(button).performClick();
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(Start_Workout_Activity.class.getName(), start.getComponent().getClassName());
        // getIntExtra defaults to 0 and every day and plan here is at least 1, so a missing extra
        // fails the assert.
        assertEquals(day, start.getIntExtra("EXERCISEDAY", 0));
        assertEquals(plan, start.getIntExtra("PLAN", 0));
        assertEquals(PROGRESS, start.getIntegerArrayListExtra("progress_list"));
    }

    @Test
    public void eachPlansDayListsItsExercisesWithThePlansCountAndStartsTheWorkout() {
        Beginer_DayDetail_Activity easy = openDay(Beginer_DayDetail_Activity.class, 1);
        assertEquals("Day 1 Exercise Plan", easy.getSupportActionBar().getTitle());
        RecyclerView list = easy.findViewById(R.id.listview_easyplan_exercise);
        assertEquals("Lying Kick", ((TextView) row(list, 0).findViewById(R.id.txt_layoutexercise_exercisename)).getText().toString());
        assertListsSevenAt(easy, R.id.listview_easyplan_exercise, "15 x");
        // Plans are numbered 1, 2 and 3 for easy, medium and hard, with counts of 15, 20 and 30.
        assertStartsWorkout(easy, R.id.btn_esayplan_start, 1, 1);

        Intermediate_DayDetail_Activity medium = openDay(Intermediate_DayDetail_Activity.class, 2);
        assertListsSevenAt(medium, R.id.listview_mediumplan_exercise, "20 x");
        assertStartsWorkout(medium, R.id.btnstartmedium, 2, 2);

        Advance_DayDetail_Activity hard = openDay(Advance_DayDetail_Activity.class, 3);
        assertListsSevenAt(hard, R.id.listview_hardplan_exercise, "30 x");
        assertStartsWorkout(hard, R.id.btnstarthardplan, 3, 3);
    }

    @Test
    public void everyFifthDayShowsTheRestScreenAndStoresItsPage() {
        Context app = RuntimeEnvironment.getApplication();
        Beginer_DayDetail_Activity easy = openDay(Beginer_DayDetail_Activity.class, 5);
        // Day 5 is a rest day. The page keys carry the day number as a suffix (current_page5,
        // total_page5) inside the plan's own file, easy_plan_pages.
        assertEquals("Rest Day", easy.getSupportActionBar().getTitle());
        assertEquals(1, app.getSharedPreferences("easy_plan_pages", Context.MODE_PRIVATE).getInt("current_page5", 0));
        assertEquals(1, app.getSharedPreferences("easy_plan_pages", Context.MODE_PRIVATE).getInt("total_page5", 0));
        easy.findViewById(R.id.button_ok).performClick();
        assertTrue(easy.isFinishing());

        // Days 10 and 30 are also multiples of five, and they write to the medium and hard files
        // respectively.
        openDay(Intermediate_DayDetail_Activity.class, 10);
        assertEquals(1, app.getSharedPreferences("medium_plan_pages", Context.MODE_PRIVATE).getInt("current_page10", 0));
        Advance_DayDetail_Activity hard = openDay(Advance_DayDetail_Activity.class, 30);
        assertNotNull(hard.findViewById(R.id.button_ok));
        assertEquals(1, app.getSharedPreferences("hard_plan_pages", Context.MODE_PRIVATE).getInt("current_page30", 0));
    }

    /** The threads of an open day list that are still cycling exercise frames, after a moment. */
    private static Set<Thread> frameThreads(Set<Thread> others) throws InterruptedException {
        // The pause lets tile threads start. A thread counts when any frame on its stack comes
        // from a class whose name contains "PlanAdapter$", so a thread sleeping between frames
        // still counts. getAllStackTraces lists only live threads, so finished ones drop out.
        Thread.sleep(300);
        Set<Thread> threads = new HashSet<>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            for (StackTraceElement frame : stack) {
                // A thread may match on several frames; the set keeps it once.
                if (frame.getClassName().contains("PlanAdapter$") && !others.contains(thread)) {
                    threads.add(thread);
                }
            }
        });
        return threads;
    }

    private static void assertRebindingTheFirstTileAndClosingStopItsFrames(Class<? extends AppCompatActivity> type, int list)
            throws InterruptedException {
        // The baseline holds matching threads that already exist, such as any left by the previous
        // plan in the same test, so only this screen's threads are counted.
        Set<Thread> others = frameThreads(Collections.emptySet());
        ActivityController<? extends AppCompatActivity> day = open(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("day", 1).putIntegerArrayListExtra("progress_list", PROGRESS));
        RecyclerView exercises = day.get().findViewById(list);
        Set<Thread> cycling = frameThreads(others);
        // More than one tile must be cycling frames, or the rebind check below would prove
        // nothing.
        assertTrue(cycling.size() > 1);
        // The first tile, Lying Kick with two frames, is rebound to Downhill, which has one.
        RecyclerView.Adapter adapter = exercises.getAdapter();
        // Removing the threads still running leaves those that stopped. Exactly one must stop, the
        // first tile's, and any new thread started for the rebound tile does not affect the count.
        adapter.bindViewHolder(exercises.findViewHolderForAdapterPosition(0), 1);
        cycling.removeAll(frameThreads(others));
        assertEquals(1, cycling.size());

        // After destroy, polls for up to 3 s, checking every 100 ms plus the 300 ms inside
        // frameThreads, until no tile thread remains. The final assert then reports any that
        // linger.
        day.pause().stop().destroy();
        long end = System.currentTimeMillis() + 3000;
        while (!frameThreads(others).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals(Collections.emptySet(), frameThreads(others));
    }

    @Test
    public void rebindingATileOrClosingTheDayStopsTheFramesItWasCycling() throws Exception {
        assertRebindingTheFirstTileAndClosingStopItsFrames(Beginer_DayDetail_Activity.class, R.id.listview_easyplan_exercise);
        assertRebindingTheFirstTileAndClosingStopItsFrames(Intermediate_DayDetail_Activity.class, R.id.listview_mediumplan_exercise);
        assertRebindingTheFirstTileAndClosingStopItsFrames(Advance_DayDetail_Activity.class, R.id.listview_hardplan_exercise);
    }

    @Test
    public void tappingAnExerciseShowsItsInfoAndUpReturnsToThatWorkout() {
        Intermediate_DayDetail_Activity day = openDay(Intermediate_DayDetail_Activity.class, 2);
        // Row 1 of day 2 of the medium plan is Frog Jumping.
        row((RecyclerView) day.findViewById(R.id.listview_mediumplan_exercise), 1).performClick();
        ExerciseInfoActivity info = openNext(day, ExerciseInfoActivity.class).get();

        assertEquals("Frog Jumping", info.getSupportActionBar().getTitle());
        assertTrue(((TextView) info.findViewById(R.id.txt_main3description)).getText().toString().startsWith("Squat down"));
        assertNotNull(((ImageView) info.findViewById(R.id.imgview_exerciseinfo_exercisetype)).getDrawable());

        info.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Up must start Start_Workout_Activity at the tapped exercise. CURRENTEXERCISE defaults to
        // −1 so that a missing extra cannot pass as an index.
        Intent back = shadowOf(info).getNextStartedActivity();
        assertEquals(Start_Workout_Activity.class.getName(), back.getComponent().getClassName());
        assertEquals(2, back.getIntExtra("EXERCISEDAY", 0));
        assertEquals(1, back.getIntExtra("CURRENTEXERCISE", -1));
        assertEquals(2, back.getIntExtra("PLAN", 0));
        assertEquals(PROGRESS, back.getIntegerArrayListExtra("progress_list"));
        // Opening the returned intent must load day 2 with the medium count of 20 for the tapped
        // exercise.
        Start_Workout_Activity workout = open(Start_Workout_Activity.class, back).get();
        assertEquals(2, workout.day);
        assertEquals(20, workout.dayPlan.get(1).getRepeattimes());
    }

    @Test
    public void restActivityShowsTheRestScreen() {
        // RestActivity opened on its own shows the same OK button and finishes on back.
        RestActivity rest = open(RestActivity.class, new Intent(RuntimeEnvironment.getApplication(), RestActivity.class)).get();
        assertNotNull(rest.findViewById(R.id.button_ok));
        rest.onBackPressed();
        assertTrue(rest.isFinishing());
    }
}
