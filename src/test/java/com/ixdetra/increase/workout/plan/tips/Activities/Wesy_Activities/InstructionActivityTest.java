/*
 * Opens Instruction_Activity and checks that its ViewPager holds 12 exercise pages. The action bar
 * title must be the exercise name plus its 1-based place, and it must change when the page
 * changes.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Wesy_Activities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.idle;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstructionActivityTest {
    @Test
    public void eachExercisePageTitlesTheScreenWithItsPlace() {
        Instruction_Activity instructions = open(Instruction_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Instruction_Activity.class)).get();
        ViewPager pager = instructions.findViewById(R.id.viewpager_instructionactivity);
        assertEquals(12, pager.getAdapter().getCount());
        // The format is the name, two spaces, then position over count, so page index 0 reads
        // "(1/12)".
        assertEquals("Lying Kick  (1/12)", instructions.getSupportActionBar().getTitle());
        // Moving to page index 1 must retitle the bar to the second exercise with "(2/12)".
        pager.setCurrentItem(1);
        idle();
        assertEquals("Downhill  (2/12)", instructions.getSupportActionBar().getTitle());
    }
}
