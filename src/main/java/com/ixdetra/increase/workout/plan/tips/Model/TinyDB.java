/*
 * Wraps the default SharedPreferences with an int getter and typed list getters and setters. Every
 * list setter goes through putArray, which turns the list into JSON array text. Every list getter
 * parses that text with getArray and converts each element with JSONArray's opt methods, so a
 * value of the wrong type reads as a default instead of throwing.
 */
package com.ixdetra.increase.workout.plan.tips.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Keeps numbers and lists in the app's default SharedPreferences. A list is stored as one JSON
 * array string under its key; a missing key reads as an empty list.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public int getInt(String key) {
        // A key never written reads as 0.
        return preferences.getInt(key, 0);
    }

    public ArrayList<Integer> getListInt(String key) {
        ArrayList<Integer> list = new ArrayList<>();
        JSONArray array = getArray(key);
        for (int i = 0; i < array.length(); i++) {
            // optInt gives 0 for an element that cannot be read as an int.
            list.add(array.optInt(i));
        }
        return list;
    }

    public void putListInt(String key, ArrayList<Integer> list) {
        putArray(key, list);
    }

    public ArrayList<Double> getListDouble(String key) {
        ArrayList<Double> list = new ArrayList<>();
        JSONArray array = getArray(key);
        for (int i = 0; i < array.length(); i++) {
            // optDouble gives NaN for an element that cannot be read as a number.
            list.add(array.optDouble(i));
        }
        return list;
    }

    public void putListDouble(String key, ArrayList<Double> list) {
        putArray(key, list);
    }

    public ArrayList<String> getListString(String key) {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = getArray(key);
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public void putListString(String key, ArrayList<String> list) {
        putArray(key, list);
    }

    private JSONArray getArray(String key) {
        try {
            return new JSONArray(preferences.getString(key, "[]"));
        } catch (JSONException e) {
            // A stored string that is not valid JSON array text also reads as an empty list.
            return new JSONArray();
        }
    }

    private void putArray(String key, ArrayList<?> list) {
        // apply saves in the background, but later reads on this preferences object already see
        // the new value.
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
