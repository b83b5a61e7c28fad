package com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * After a reboot, sets the alarms of the stored reminders that are still ahead again. It is
 * disabled in the manifest; AlarmReceiver turns it on while alarms are set.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        AlarmReceiver alarmReceiver = new AlarmReceiver();
        long now = System.currentTimeMillis();
        for (Reminders reminder : new ReminderDatabase(context).getAllReminders()) {
            if (reminder.getTime() > now) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(reminder.getTime());
                alarmReceiver.setAlarm(context, calendar, reminder.getID());
            }
        }
    }
}
