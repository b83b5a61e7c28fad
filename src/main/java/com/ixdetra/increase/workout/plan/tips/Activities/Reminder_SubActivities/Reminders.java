package com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities;

/**
 * One stored reminder: its database id, its title and the moment it fires, in milliseconds since
 * the epoch.
 */
public class Reminders {
    private final int mID;
    private final String mTitle;
    private final long mTime;

    public Reminders(int id, String title, long time) {
        mID = id;
        mTitle = title;
        mTime = time;
    }

    public Reminders(String title, long time) {
        this(0, title, time);
    }

    public int getID() {
        return mID;
    }

    public String getTitle() {
        return mTitle;
    }

    public long getTime() {
        return mTime;
    }
}
