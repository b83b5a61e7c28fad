/*
 * Exercises the reminder flow end to end. RemainderActivity's time picker schedules one alarm
 * aimed at AlarmReceiver and stores the reminder in ReminderDatabase under the id carried as the
 * "Reminder_ID" string extra. Firing that alarm posts a notification under the same id, and its
 * big text steps through quotes by an "index" kept in "MyPREFERENCES". setAlarm, setRepeatAlarm
 * and cancelAlarm switch BootReceiver's component state, and BootReceiver reschedules only
 * reminders still in the future. The helpers all read the application's alarm and notification
 * managers held in the fields.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.idle;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.ixdetra.increase.workout.plan.tips.Activities.MainActivities.SplashActivity;
import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow keeps the alarms currently scheduled, so tests can count, peek at and fire them
     * without waiting for real time.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private static Intent savedIntent(ShadowAlarmManager.ScheduledAlarm alarm) {
        // The PendingIntent's saved intent shows which component the alarm targets and which
        // Reminder_ID it carries.
        return shadowOf(alarm.operation).getSavedIntent();
    }

    private String bigText(int reminderId) {
        // The notification is looked up by the reminder id, so this only finds it when
        // AlarmReceiver posts under that same id.
        Notification notification = shadowOf(notifications).getNotification(reminderId);
        return notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString();
    }

    private int bootReceiverState() {
        // Reads PackageManager's enabled setting: DEFAULT until something changes it, then ENABLED
        // or DISABLED.
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, BootReceiver.class));
    }

    private static void pick(RemainderActivity reminder, int hour, int minute) {
        ((ViewGroup) reminder.findViewById(R.id.textalarm).getParent()).getChildAt(1).performClick();
        idle();
        // The click opened the TimePickerDialog. updateTime sets hour and minute, and the positive
        // button confirms them to the activity.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The picked time keeps the milliseconds of the moment it was set, so whole seconds compare. */
    private void assertAlarmAt(Calendar expected) {
        // Only hour and minute are picked, so seconds are zeroed and both sides are cut to whole
        // seconds. For example, 07:05:00.731 expected and 07:05:00.412 scheduled both give the
        // same second count.
        expected.set(Calendar.SECOND, 0);
        // Exactly one alarm must exist, so a second pick has to replace the first rather than add
        // to it.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(expected.getTimeInMillis() / 1000, alarms.peekNextScheduledAlarm().getTriggerAtMs() / 1000);
    }

    @Test
    public void aPickedTimeSetsTheAlarmAndFiringItPostsTheWorkoutNotification() {
        RemainderActivity reminder = open(RemainderActivity.class, new Intent(app, RemainderActivity.class)).get();
        TextView alarmText = reminder.findViewById(R.id.textalarm);
        // A time of day already passed is set for tomorrow.
        Calendar expected = Calendar.getInstance();
        // Stepping back one minute makes the picked time already past today. At 14:30, 14:29 is
        // picked and the alarm is expected at 14:29 tomorrow.
        expected.add(Calendar.MINUTE, -1);
        pick(reminder, expected.get(Calendar.HOUR_OF_DAY), expected.get(Calendar.MINUTE));
        expected.add(Calendar.DAY_OF_MONTH, 1);
        assertAlarmAt(expected);
        pick(reminder, 7, 5);

        // Hour and minute are shown unpadded, "7:5" rather than "07:05".
        assertEquals("Alarm set for : 7:5", alarmText.getText().toString());
        assertEquals("Alarm is set :", ShadowToast.getTextOfLatestToast());
        Calendar sevenFive = Calendar.getInstance();
        sevenFive.set(Calendar.HOUR_OF_DAY, 7);
        sevenFive.set(Calendar.MINUTE, 5);
        // Applies the same rule as the activity: 07:05 goes to tomorrow once it has passed today.
        if (sevenFive.before(Calendar.getInstance())) {
            sevenFive.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertAlarmAt(sevenFive);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Intent fired = savedIntent(alarm);
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The extra is a string parsed to the database id, and the stored reminder time must equal
        // the alarm's trigger time, tying the row to the alarm.
        int id = Integer.parseInt(fired.getStringExtra("Reminder_ID"));
        assertEquals(alarm.getTriggerAtMs(), new ReminderDatabase(app).getReminder(id).getTime());

        // Firing delivers the saved intent to AlarmReceiver. A fresh application has no stored
        // index, so the first quote, quote_0, is shown, and tapping the notification opens
        // SplashActivity.
        alarms.fireAlarm(alarm);
        idle();
        Notification notification = shadowOf(notifications).getNotification(id);
        assertEquals("Time To Workout", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.quote_0), bigText(id));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void eachAlarmShowsTheNextQuoteAndTheTwelfthWrapsToTheFirst() {
        // onReceive is called directly, without the alarm manager, and each call moves the shared
        // index one quote on.
        int id = new ReminderDatabase(app).addReminder(new Reminders("Workout", System.currentTimeMillis()));
        Intent fired = new Intent(app, AlarmReceiver.class).putExtra("Reminder_ID", Integer.toString(id));
        new AlarmReceiver().onReceive(app, fired);
        assertEquals(app.getString(R.string.quote_0), bigText(id));
        new AlarmReceiver().onReceive(app, fired);
        assertEquals(app.getString(R.string.quote_1), bigText(id));

        // Writing index 11 jumps to the last quote. The following call wraps to quote_0, so the
        // cycle runs quote_0 through quote_11.
        app.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit().putInt("index", 11).commit();
        new AlarmReceiver().onReceive(app, fired);
        assertEquals(app.getString(R.string.quote_11), bigText(id));
        new AlarmReceiver().onReceive(app, fired);
        assertEquals(app.getString(R.string.quote_0), bigText(id));
    }

    @Test
    public void settingAnAlarmEnablesBootReceiverUntilTheLastReminderIsCancelled() {
        // Before any alarm is set, the receiver has never been switched, so its state is DEFAULT.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, bootReceiverState());
        Calendar inAnHour = Calendar.getInstance();
        inAnHour.add(Calendar.HOUR_OF_DAY, 1);
        Calendar inTwoHours = (Calendar) inAnHour.clone();
        inTwoHours.add(Calendar.HOUR_OF_DAY, 1);
        ReminderDatabase database = new ReminderDatabase(app);
        int first = database.addReminder(new Reminders("Workout", inAnHour.getTimeInMillis()));
        int second = database.addReminder(new Reminders("Workout", inTwoHours.getTimeInMillis()));
        AlarmReceiver receiver = new AlarmReceiver();
        receiver.setAlarm(app, inAnHour, first);
        // Setting a single alarm is enough to enable BootReceiver.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, bootReceiverState());
        receiver.setRepeatAlarm(app, inTwoHours, second, AlarmManager.INTERVAL_DAY);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        // Both alarms use the ELAPSED_REALTIME_WAKEUP type, and the repeating one carries the
        // one-day interval and the second reminder's id.
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, scheduled.get(0).getType());
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, scheduled.get(1).getType());
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.get(1).getIntervalMs());
        assertEquals(Integer.toString(second), savedIntent(scheduled.get(1)).getStringExtra("Reminder_ID"));

        // Cancelling the first leaves the second scheduled, and BootReceiver stays enabled because
        // a reminder remains. A boot at this point must not add a duplicate alarm.
        receiver.cancelAlarm(app, first);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(Integer.toString(second), savedIntent(alarms.peekNextScheduledAlarm()).getStringExtra("Reminder_ID"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, bootReceiverState());
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Cancelling the last reminder empties the schedule and disables BootReceiver.
        receiver.cancelAlarm(app, second);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, bootReceiverState());
    }

    @Test
    public void afterABootOnlyTheRemindersStillAheadAreSetAgain() {
        ReminderDatabase database = new ReminderDatabase(app);
        // One reminder lies a minute in the past and one an hour ahead. The boot must schedule
        // only the future one and enable the receiver.
        database.addReminder(new Reminders("Workout", System.currentTimeMillis() - 60_000));
        int ahead = database.addReminder(new Reminders("Workout", System.currentTimeMillis() + 3_600_000));
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(Integer.toString(ahead), savedIntent(scheduled.get(0)).getStringExtra("Reminder_ID"));
        assertTrue(bootReceiverState() == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }
}
