/*
 * Robolectric tests of the plan overview screen. The screen is opened with a PLAN extra of 1, 2 or
 * 3 over day progress stored in the SharedPreferences file that each test pairs with that plan.
 * Each test seeds progress before the activity is built, so its first bind sees the values. The
 * tests then check the day list rows, the progress list saved through TinyDB, the image slider and
 * its dots, the timer thread behind the slider, and which activity a tapped row starts.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.idle;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.ixdetra.increase.workout.plan.tips.Model.TinyDB;
import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlanOverviewTest {

    /**
     * Only progress1 and progress2 are written, so days 3 to 30 have no key. commit rather than
     * apply makes the write finish before the activity is built. The activity is returned created,
     * resumed and visible, with posted main-thread work already run.
     */
    private static Beginer_Inter_AdvanceActivity openPlan(int plan, String prefs, int day1, int day2) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit()
                .putInt("progress1", day1).putInt("progress2", day2).commit();
        return open(Beginer_Inter_AdvanceActivity.class,
                new Intent(app, Beginer_Inter_AdvanceActivity.class).putExtra("PLAN", plan)).get();
    }

    /**
     * Returns the resource id Robolectric recorded when the dot's drawable was loaded, so
     * comparing it with R.drawable ids tells which dot image is shown.
     */
    private static int dotResource(LinearLayout dots, int index) {
        return shadowOf(((ImageView) dots.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void overviewShowsSavedProgressAndSliderAndCopiesProgressForTheReport() throws Exception {
        Beginer_Inter_AdvanceActivity activity = openPlan(1, "easy_mode", 14, 100);
        RecyclerView days = activity.findViewById(R.id.recycleview_days_homactivity);
        assertEquals(30, days.getAdapter().getItemCount());
        assertEquals(14, ((CircleProgressBar) row(days, 0).findViewById(R.id.prgbar_completeexercisestatus)).getProgress());
        assertEquals(100, ((CircleProgressBar) row(days, 1).findViewById(R.id.prgbar_completeexercisestatus)).getProgress());
        // Only presence is checked: row 4 (day 5) shows the image, while row 3 (day 4) has it
        // GONE.
        assertEquals(View.VISIBLE, row(days, 4).findViewById(R.id.imgview_completeexercisestatus).getVisibility());
        assertEquals(View.GONE, row(days, 3).findViewById(R.id.imgview_completeexercisestatus).getVisibility());

        List<Integer> copied = new TinyDB(activity).getListInt("Progress30Days");
        assertEquals(30, copied.size());
        // Days with no saved key are copied as 0, so seeding 14 and 100 gives 14, 100, 0 at the
        // start of the 30-entry list.
        assertEquals(Arrays.asList(14, 100, 0), copied.subList(0, 3));

        ViewPager slider = activity.findViewById(R.id.viewPager);
        LinearLayout dots = activity.findViewById(R.id.SliderDots);
        assertEquals(3, slider.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.active_dot, dotResource(dots, 0));
        // The slider moves on a background timer in real time, so the test sleeps a second and
        // then runs the main looper to apply any work posted to it. After one step the pager sits
        // on page 1 and the active dot has moved from index 0 to index 1.
        Thread.sleep(1000);
        idle();
        assertEquals(1, slider.getCurrentItem());
        assertEquals(R.drawable.nonactive_dot, dotResource(dots, 0));
        assertEquals(R.drawable.active_dot, dotResource(dots, 1));
    }

    @Test
    public void aReboundRowShowsItsOwnProgressAndClosingStopsTheSlider() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor progress = app.getSharedPreferences("medium_mode", Context.MODE_PRIVATE).edit();
        for (int day = 1; day <= 30; day++) {
            progress.putInt("progress" + day, day);
        }
        progress.commit();
        // Timer threads already alive are noted before opening, so the one the slider starts can
        // be picked out afterwards by set difference.
        Set<Thread> timers = timerThreads();
        ActivityController<Beginer_Inter_AdvanceActivity> controller = open(Beginer_Inter_AdvanceActivity.class,
                new Intent(app, Beginer_Inter_AdvanceActivity.class).putExtra("PLAN", 2));
        RecyclerView days = controller.get().findViewById(R.id.recycleview_days_homactivity);
        // Only rows the layout has attached as children have view holders, so the check covers
        // positions 0 to last rather than all 30.
        int last = days.getChildCount() - 1;
        // The first row is bound again, as when it scrolls back into view.
        RecyclerView.Adapter adapter = days.getAdapter();
        adapter.bindViewHolder(days.findViewHolderForAdapterPosition(0), 0);
        // With progress N stored for day N, position p must read p + 1, including the rebound row
        // 0, which must read 1.
        for (int position = 0; position <= last; position++) {
            assertEquals(position + 1, ((CircleProgressBar) days.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.prgbar_completeexercisestatus)).getProgress());
        }

        Set<Thread> slider = timerThreads();
        slider.removeAll(timers);
        // Exactly one Timer thread must have appeared since the snapshot taken before opening.
        assertEquals(1, slider.size());
        controller.pause().stop().destroy();
        Thread timer = slider.iterator().next();
        // join waits at most two seconds, so the timer thread must end within that time after
        // destroy for the test to pass.
        timer.join(2000);
        assertFalse(timer.isAlive());
    }

    /**
     * Threads are picked by the "Timer-" prefix that java.util.Timer gives its threads by default;
     * a timer created with its own name would not be found.
     */
    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void tappingADayOpensThePlansDayScreenOrCompleteExercisesWhenDone() {
        Beginer_Inter_AdvanceActivity easy = openPlan(1, "easy_mode", 14, 100);
        RecyclerView days = easy.findViewById(R.id.recycleview_days_homactivity);
        row(days, 0).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call reads the next
        // activity started.
        Intent day = shadowOf(easy).getNextStartedActivity();
        assertEquals(Beginer_DayDetail_Activity.class.getName(), day.getComponent().getClassName());
        // Day numbers are 1-based: position 0 sends day 1, and in the medium plan position 2 sends
        // day 3. The default of 0 makes a missing extra fail the check.
        assertEquals(1, day.getIntExtra("day", 0));
        assertEquals(Integer.valueOf(14), day.getIntegerArrayListExtra("progress_list").get(0));
        row(days, 1).performClick();
        // Day 2 is stored as 100, so tapping it starts CompleteExercises instead of the day
        // screen.
        assertEquals(CompleteExercises.class.getName(), shadowOf(easy).getNextStartedActivity().getComponent().getClassName());

        Beginer_Inter_AdvanceActivity medium = openPlan(2, "medium_mode", 0, 0);
        row((RecyclerView) medium.findViewById(R.id.recycleview_days_homactivity), 2).performClick();
        day = shadowOf(medium).getNextStartedActivity();
        assertEquals(Intermediate_DayDetail_Activity.class.getName(), day.getComponent().getClassName());
        assertEquals(3, day.getIntExtra("day", 0));

        Beginer_Inter_AdvanceActivity hard = openPlan(3, "hard_mode", 0, 0);
        row((RecyclerView) hard.findViewById(R.id.recycleview_days_homactivity), 0).performClick();
        assertEquals(Advance_DayDetail_Activity.class.getName(), shadowOf(hard).getNextStartedActivity().getComponent().getClassName());
    }
}
