/*
 * AddTimePicker opens the TimePicker dialog fragment. onTimeSet turns the picked hour and minute
 * into the next matching moment, stores a reminder titled Workout in ReminderDatabase, shows the
 * time and sets a one-time alarm carrying that reminder's id. Any options item, up included,
 * starts MainActivity.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ixdetra.increase.workout.plan.tips.Activities.MainActivities.MainActivity;
import com.ixdetra.increase.workout.plan.tips.Model.TimePicker;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.Calendar;

/**
 * Lets the user choose a time and schedules a single AlarmReceiver broadcast for it.
 */
public class RemainderActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {

    TextView textAlarm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subactivity_reminder);
        textAlarm = findViewById(R.id.textalarm);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    public void AddTimePicker(View view) {
        DialogFragment timePicker = new TimePicker();
        timePicker.show(getSupportFragmentManager(), "timePicker");
    }

    @Override
    public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
        // Starts from now and replaces only hour, minute and second, so the target is today, or
        // tomorrow when that time of day has already passed.
        Calendar c = Calendar.getInstance();
       c.set(Calendar.HOUR_OF_DAY,hourOfDay);
       c.set(Calendar.MINUTE,minute);
       c.set(Calendar.SECOND,0);
       if (c.before(Calendar.getInstance())) {
           c.add(Calendar.DAY_OF_MONTH, 1);
       }
       String time = "Alarm set for : " + hourOfDay + ":" + minute;
       textAlarm.setText(time);
      Intent intent = new Intent(this, AlarmReceiver.class);
       // The id returned by addReminder goes into the extra, so AlarmReceiver can look up this
       // row's title when the alarm fires.
       int id = new ReminderDatabase(this).addReminder(new Reminders("Workout", c.getTimeInMillis()));
       intent.putExtra("Reminder_ID", Integer.toString(id));
       // Request code 0 with FLAG_UPDATE_CURRENT makes every time set here reuse one
       // PendingIntent. A new choice therefore updates its extra and replaces the alarm still
       // pending.
       PendingIntent pending = PendingIntent.getBroadcast(this,0,intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
      // RTC_WAKEUP takes the wall-clock milliseconds from the Calendar directly, with no
      // elapsed-realtime conversion, and wakes a sleeping device.
      manager.set(AlarmManager.RTC_WAKEUP,c.getTimeInMillis(),pending);
        Toast.makeText(this, "Alarm is set :", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent mIntent = new Intent(getApplicationContext(),MainActivity.class);
        startActivityForResult(mIntent, 0);
        return  true;
    }
}
