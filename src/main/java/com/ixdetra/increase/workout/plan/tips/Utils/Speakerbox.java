package com.ixdetra.increase.workout.plan.tips.Utils;

import android.app.Application;
import android.speech.tts.TextToSpeech;

/**
 * Speaks short texts through the device's text-to-speech engine. While muted, play says nothing.
 */
public class Speakerbox implements TextToSpeech.OnInitListener {
    private final TextToSpeech textToSpeech;
    private boolean muted;

    public Speakerbox(Application application) {
        textToSpeech = new TextToSpeech(application, this);
    }

    @Override
    public void onInit(int status) {
    }

    /**
     * Replaces whatever is being spoken, so a count never lags behind.
     */
    public void play(CharSequence text) {
        if (!muted) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(text));
        }
    }

    public void mute() {
        muted = true;
    }

    public void stop() {
        textToSpeech.stop();
    }
}
