package com.ixdetra.increase.workout.plan.tips.Utils;

import android.app.Activity;
import android.content.Context;

/**
 * Speaks the workout's count. The muted state is kept for the whole process, so a new workout
 * screen starts muted when the last one was.
 */
public class SoundUtils {
    private static boolean muted;
    private final Speakerbox speakerbox;

    public SoundUtils(Context context, Activity activity) {
        speakerbox = new Speakerbox(activity.getApplication());
    }

    public static boolean ISSOUND_MUTED() {
        return muted;
    }

    public void mute() {
        muted = true;
        speakerbox.stop();
    }

    public void unmute() {
        muted = false;
    }

    /**
     * Says nothing while muted or once the screen has gone.
     */
    public void play(String text, Activity activity) {
        if (!muted && activity != null) {
            speakerbox.play(text);
        }
    }
}
