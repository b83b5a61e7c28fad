/*
 * Builds the easy variant of a day-by-day plan by taking the nested plan list from Exercises and
 * overwriting repeat counts in place. The constructor loads the list and then runs the per-day
 * setup once, so every later getDay call sees the adjusted counts. initEasyexercise walks the
 * outer list by zero-based day index and, through changeRepeatTime, rewrites positions 0 to 6 of
 * each day it has a case for. Callers ask for days by one-based number, which getDay converts to
 * the list index.
 */
package com.ixdetra.increase.workout.plan.tips.Model;

import android.content.Context;

import java.util.List;

public class EasyExercise {
    /**
     * Outer list is indexed by zero-based day, inner list by exercise position within that day;
     * every change made here goes to the ExercisePlan objects held by the list that Exercises
     * returned.
     */
    private List<List<ExercisePlan>> exercises;

    /**
     * The context is used only to reach the Exercises instance.
     */
    public EasyExercise(Context context) {
        exercises = Exercises.getInstance(context).getExercisePlans();
        // Must run after the assignment above because every change reads exercises; if it throws,
        // the constructor fails and no object is built.
        initEasyexercise();
    }

    /**
     * Takes a one-based day number: getDay(1) returns index 0 and getDay(16) returns index 15; 0,
     * a negative number or a number above the list size makes List.get throw
     * IndexOutOfBoundsException.
     */
    public List<ExercisePlan> getDay(int day) {
        return exercises.get(day - 1);
    }

    /**
     * Sets fixed values only, so running it again would write the same counts over the same
     * positions.
     */
    private void initEasyexercise() {
        // Bounded by the list size, so cases for indices the list does not reach never run.
        for (int i = 0; i < exercises.size(); i++) {
            // Case labels are zero-based indices and the trailing comments give the matching
            // one-based day; indices with no case (4, 9, 14, 19, 24, and 29 or above) pass through
            // the switch untouched and keep the counts Exercises supplied.
            switch (i) {
                // Each handled day sets positions 0 to 6 to 15 repeats, so that day's inner list
                // needs at least seven entries or List.get throws IndexOutOfBoundsException
                // partway through and the constructor fails.
                case 0://1
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 1://2
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 2://3
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 3://4
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 5://6
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 6://7
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 7://8
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 8://9
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 10://11
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 11://12
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 12://13
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 13://14
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                // The only day with a different value: for day 16, positions 0 to 3, 5 and 6 get
                // 15 repeats while position 4 gets 18.
                case 15://16
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(18,i,4);
                    changeRepeatTime(15,i,5);
                    changeRepeatTime(15,i,6);
                    break;
                case 16://17
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 17://18
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 18://19
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 20://21
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 21://22
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 22://23
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 23://24
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 25://26
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 26://27
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                case 27://28
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
                // Highest handled index, so getDay(29) is the last day whose counts are rewritten
                // here; a 30th day and beyond keep their supplied values.
                case 28://29
                    changeRepeatTime(15, i, 0);
                    changeRepeatTime(15, i, 1);
                    changeRepeatTime(15, i, 2);
                    changeRepeatTime(15, i, 3);
                    changeRepeatTime(15, i, 4);
                    changeRepeatTime(15, i, 5);
                    changeRepeatTime(15, i, 6);
                    break;
            }
        }
    }

    /**
     * Arguments run new value first, then zero-based day index, then position within that day; the
     * value replaces the old count on the ExercisePlan object in the list, so a later call on the
     * same position overwrites an earlier one.
     */
    private void changeRepeatTime(int changeTo, int day, int exercise) {
        exercises.get(day).get(exercise).setRepeattimes(changeTo);
    }

    /**
     * Same lookup as changeRepeatTime but sets the freeze pose time instead; a day or position
     * outside the lists makes List.get throw IndexOutOfBoundsException.
     */
    private void changeFreezeTime(int changeTo, int day, int exercise) {
        exercises.get(day).get(exercise).setFreezeposetime(changeTo);
    }
}
