/*
 * Stores reminders in one SQLite table of id, title and time through SQLiteOpenHelper, which opens
 * the database when first needed and then calls onCreate if the table does not exist yet. Writes
 * go through getWritableDatabase and reads through getReadableDatabase. Every query asks for the
 * columns in COLUMNS order, which read relies on for its fixed positions.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Reminder_SubActivities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The reminders the user has set, so AlarmReceiver can name them and BootReceiver can set their
 * alarms again after a reboot.
 */
public class ReminderDatabase extends SQLiteOpenHelper {
    /**
     * Raising this makes onUpgrade drop and recreate the table, so every stored reminder is lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "ReminderDatabase";
    private static final String TABLE_REMINDERS = "ReminderTable";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TIME = "time";
    private static final String[] COLUMNS = {KEY_ID, KEY_TITLE, KEY_TIME};

    public ReminderDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so each row gets its id assigned
        // on insert.
        db.execSQL("CREATE TABLE " + TABLE_REMINDERS + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
                + KEY_TITLE + " TEXT, " + KEY_TIME + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REMINDERS);
        onCreate(db);
    }

    /**
     * Stores the reminder and returns the id it was given.
     */
    public int addReminder(Reminders reminder) {
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, reminder.getTitle());
        values.put(KEY_TIME, reminder.getTime());
        // The id is left out of values so SQLite picks it; insert returns the new rowid, or -1
        // when the insert fails.
        return (int) getWritableDatabase().insert(TABLE_REMINDERS, null, values);
    }

    /**
     * Returns null when no reminder has this id.
     */
    public Reminders getReminder(int id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_REMINDERS, COLUMNS, KEY_ID + " = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            // The id is the primary key, so at most one row can match.
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public void deleteReminder(int id) {
        // Deleting an id that is not stored changes no rows and raises no error.
        getWritableDatabase().delete(TABLE_REMINDERS, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }

    public List<Reminders> getAllReminders() {
        List<Reminders> reminders = new ArrayList<>();
        // Sorted by ascending id; an empty table yields an empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE_REMINDERS, COLUMNS, null, null, null, null, KEY_ID)) {
            while (cursor.moveToNext()) {
                reminders.add(read(cursor));
            }
        }
        return reminders;
    }

    private static Reminders read(Cursor cursor) {
        // Positions 0, 1 and 2 follow COLUMNS: id, title, time.
        return new Reminders(cursor.getInt(0), cursor.getString(1), cursor.getLong(2));
    }
}
