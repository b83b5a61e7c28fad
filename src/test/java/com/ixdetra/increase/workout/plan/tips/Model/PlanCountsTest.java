/*
 * Checks the 30-day exercise lists built by MediumPlan, HardPlan and EasyExercise. A shared
 * assertion takes each plan's getDay as a function of the day number, together with the repeat
 * count every workout exercise should have.
 */
package com.ixdetra.increase.workout.plan.tips.Model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.IntFunction;

@RunWith(RobolectricTestRunner.class)
public class PlanCountsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Checks every workout day against the count, and that every fifth day is one rest entry. */
    private static void assertPlan(IntFunction<List<ExercisePlan>> days, int count) {
        for (int day = 1; day <= 30; day++) {
            List<ExercisePlan> exercises = days.apply(day);
            if (day % 5 == 0) {
                assertEquals(1, exercises.size());
                assertEquals("Rest Day", exercises.get(0).getTitle());
                assertEquals(0, exercises.get(0).getRepeattimes());
                continue;
            }
            assertEquals("day " + day, 7, exercises.size());
            for (int i = 0; i < 7; i++) {
                // The one exception is keyed on a count of 15, which only EasyExercise is given:
                // day 16's fifth exercise is expected to be 18. Any other plan checked with 15
                // would be held to the same exception.
                int expected = day == 16 && i == 4 && count == 15 ? 18 : count;
                assertEquals("day " + day + " exercise " + i, expected, exercises.get(i).getRepeattimes());
            }
        }
    }

    @Test
    public void eachPlanSetsItsCountOnEveryWorkoutDayAndLeavesRestDays() {
        assertPlan(new MediumPlan(app)::getDay, 20);
        assertPlan(new HardPlan(app)::getDay, 30);
        assertPlan(new EasyExercise(app)::getDay, 15);
    }
}
