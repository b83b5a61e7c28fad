/*
 * Posts a workout reminder notification when an alarm fires, and schedules or cancels those
 * alarms. setAlarm and setRepeatAlarm send the reminder id to this receiver as a string extra and
 * use the id as the request code. onReceive parses the id back, reads the reminder's title from
 * ReminderDatabase, and shows one of twelve quotes picked by a counter kept in the MyPREFERENCES
 * preferences. cancelAlarm rebuilds a matching broadcast, cancels it and deletes the reminder.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.ixdetra.increase.workout.plan.tips.Activities.MainActivities.SplashActivity;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.Calendar;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    /**
     * Each scheduling or cancel call reassigns this field, so it holds only the manager from the
     * latest call. onReceive never reads it.
     */
    AlarmManager mAlarmManager;
    PendingIntent mPendingIntent;
    /**
     * The same id creates the channel and builds the notification, so on API 26 and later the
     * notification is posted in that channel.
     */
    String CHANNEL_ID = "my_channel_01";
    /**
     * Position in the twelve-quote cycle. Each onReceive reloads it from the preference key index
     * and writes it back after advancing it.
     */
    int counter=0;
    int mMotivation ;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The id arrives as a decimal string written with Integer.toString. If the extra is
        // missing, parseInt throws.
        int Reminder_ID = Integer.parseInt(intent.getStringExtra("Reminder_ID"));
        ReminderDatabase rb = new ReminderDatabase(context);
        Reminders current = rb.getReminder(Reminder_ID);
        String title = current.getTitle();

        SharedPreferences shared = context.getSharedPreferences("MyPREFERENCES",Context.MODE_PRIVATE);
        // The field's current value is used only when index has never been saved, and that value
        // is 0 for a new receiver instance.
        counter = shared.getInt("index",counter);


        Intent action_intent = new Intent(context, SplashActivity.class);
        action_intent.putExtra("Reminder_ID", Integer.toString(Reminder_ID));

        // Using the reminder id as the request code gives each reminder its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extra on an existing one.
        PendingIntent pi = PendingIntent.getActivity(context, Reminder_ID, action_intent, PendingIntent.FLAG_UPDATE_CURRENT);

      // Maps counter 0 to 11 onto quote_0 to quote_11. The wrap below keeps the values written
      // back inside that range.
      if (counter == 0){
          mMotivation = R.string.quote_0;
      }
      else if (counter == 1 ){
          mMotivation = R.string.quote_1;
      }
      else if (counter == 2 ){
          mMotivation = R.string.quote_2;
      }
      else if (counter == 3 ){
          mMotivation = R.string.quote_3;
      }
      else if (counter == 4 ){
          mMotivation = R.string.quote_4;
      }
      else if (counter == 5 ){
          mMotivation = R.string.quote_5;
      }
      else if (counter == 6 ){
          mMotivation = R.string.quote_6;
      }
      else if (counter == 7 ){
          mMotivation = R.string.quote_7;
      }
      else if (counter == 8 ){
          mMotivation = R.string.quote_8;
      }
      else if (counter == 9 ){
          mMotivation = R.string.quote_9;
      }
      else if (counter == 10 ){
          mMotivation = R.string.quote_10;
      }
      else if (counter == 11 ){
          mMotivation = R.string.quote_11;
      }


        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one whose id already exists does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,"My New Channel",NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // The ticker carries the reminder title while the expanded body shows the chosen quote.
        // setOnlyAlertOnce keeps an update of an already shown notification silent.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.logo))
                .setContentTitle("Time To Workout")
                .setSmallIcon(R.drawable.ic_remind)
                .setTicker(title)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pi)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getResources().getString(mMotivation)))
                .setOnlyAlertOnce(true);




        // Cycle through the twelve quotes
        counter++;
        // After quote_11 is shown, counter goes from 11 to 12 and is reset to 0, so the next alarm
        // shows quote_0.
        if (counter == 12){
            counter = 0;
        }
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt("index",counter);
        editor.apply();


        // The reminder id doubles as the notification id, so a later alarm for the same reminder
        // replaces its notification instead of adding one.
        mNotificationManager.notify(Reminder_ID, mBuilder.build());
    }

    /**
     * Schedules a one-shot alarm. The wall-clock target becomes an elapsed-realtime offset: a
     * target 10 minutes ahead gives elapsedRealtime() + 600000. ELAPSED_REALTIME_WAKEUP wakes a
     * sleeping device, and a target already in the past fires at once.
     */
    public void setAlarm(Context context, Calendar calendar, int ID) {

        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);

        intent.putExtra("Reminder_ID", Integer.toString(ID));

        // FLAG_CANCEL_CURRENT first cancels any PendingIntent already held under this request
        // code, so an earlier alarm for the same id no longer fires.
        mPendingIntent = PendingIntent.getBroadcast(context, ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        long diffTime = calendar.getTimeInMillis() - currentTime;

        mAlarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + diffTime,
                mPendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // BootReceiver stays enabled while alarms are being scheduled. cancelAlarm disables it once
        // no reminder is left.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

    }

    /**
     * The first trigger uses the same wall-clock-to-elapsed offset as setAlarm, and the alarm then
     * repeats every RepeatTime milliseconds, for example 86400000 for once a day. From API 19,
     * setRepeating is inexact, so deliveries may shift.
     */
    public void setRepeatAlarm(Context context, Calendar calendar, int ID, long RepeatTime) {


        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);

        intent.putExtra("Reminder_ID", Integer.toString(ID));

        mPendingIntent = PendingIntent.getBroadcast(context, ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        long diffTime = calendar.getTimeInMillis() - currentTime;

        mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, diffTime + SystemClock.elapsedRealtime(),
                RepeatTime, mPendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void cancelAlarm(Context context, int ID) {


        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With flags 0, getBroadcast returns the existing PendingIntent for AlarmReceiver with
        // this request code, because matching ignores extras. That makes it the alarm set earlier
        // for the same ID.
        mPendingIntent = PendingIntent.getBroadcast(context, ID, new Intent(context,AlarmReceiver.class), 0);

        mAlarmManager.cancel(mPendingIntent);


        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // The cancelled reminder is forgotten, and BootReceiver is disabled only when no other
        // reminder is left to set again after a reboot.
        ReminderDatabase rb = new ReminderDatabase(context);
        rb.deleteReminder(ID);
        if (rb.getAllReminders().isEmpty()) {
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }

    }

}
