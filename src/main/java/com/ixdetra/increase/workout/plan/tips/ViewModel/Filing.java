package com.ixdetra.increase.workout.plan.tips.ViewModel;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the exercise descriptions that ship as text files in assets, one file per exercise named
 * after its title, for example "Spot Jump.txt".
 */
public class Filing {
    private static final String TAG = "FILING";
    private static Filing filing;
    private final Context context;

    private Filing(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Filing getInstance(Context context) {
        if (filing == null) {
            filing = new Filing(context);
        }
        return filing;
    }

    /**
     * Returns the description of the exercise with this title, or an empty string when there is
     * no such file.
     */
    public String ReadFile(String title) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(title + ".txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        } catch (IOException e) {
            Log.e(TAG, "No description for " + title, e);
        }
        return text.toString();
    }
}
