/*
 * Pairs an index with a date-time string, readable through public fields or through getters and
 * setters. The no-argument constructor leaves the index at 0 and the string null.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities;

public class DateTimeSorter {
    public int mIndex;
    public String mDateTime;

    public DateTimeSorter(int index, String datetime) {
        mIndex = index;
        mDateTime = datetime;
    }

    public DateTimeSorter() {

    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String datetime) {
        mDateTime = datetime;
    }
}
