/*
 * Each test builds a day 1, plan 1 intent through startDay1 and keeps its controller in a field so
 * the @After method can destroy it. Time is moved on with the main looper's idleFor or with
 * idleUntil. Spoken words are read from ShadowTextToSpeech. The running fragment's counting thread
 * and speech objects are reached through Fragment_WorkOut.getInstace() and reflection. SoundUtils'
 * mute flag is static, so it carries from one workout into the next.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.idle;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.idleUntil;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ixdetra.increase.workout.plan.tips.R;
import com.ixdetra.increase.workout.plan.tips.Utils.SoundUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Day 1 of the easy plan, from Start_Workout_Activity through the countdown, the counting, the
 * End screen and CompleteExercises.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidedWorkoutTest {
    /**
     * startDay1 replaces this, and closeWorkout destroys it. A test that destroys it itself either
     * sets it to null or reopens a workout before the test ends.
     */
    private ActivityController<Start_Workout_Activity> controller;

    private Start_Workout_Activity startDay1(int storedProgress) {
        ArrayList<Integer> progress = new ArrayList<>(Collections.nCopies(30, 0));
        // Entry 0 is day 1's stored progress, which decides where the workout starts.
        progress.set(0, storedProgress);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Start_Workout_Activity.class)
                .putExtra("EXERCISEDAY", 1).putExtra("PLAN", 1).putExtra("CURRENTEXERCISE", 0)
                .putIntegerArrayListExtra("progress_list", progress);
        controller = open(Start_Workout_Activity.class, intent);
        return controller.get();
    }

    private static String text(Start_Workout_Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The workout fragment's count, not the activity's own view of the same id. */
    private static String count() {
        return ((TextView) Fragment_WorkOut.getInstace().getView().findViewById(R.id.txt_times)).getText().toString();
    }

    @After
    public void closeWorkout() {
        if (controller != null) {
            // Closes whichever workout the test left open.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void countdownIsSpokenAndCountingTheFirstExerciseLeadsToTheEndScreen() throws Exception {
        Start_Workout_Activity activity = startDay1(0);
        // Two seconds of looper time yield "10", "9" and "8", which fits one number per second
        // starting at 10 when the screen opens.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextToSpeech countdownVoice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("[10, 9, 8]", shadowOf(countdownVoice).getSpokenTextList().toString());
        assertEquals("Lying Kick", text(activity, R.id.txt_exer_titile));
        assertEquals("0/15", count());

        activity.findViewById(R.id.textView7).performClick();
        idle();
        // The skip click removes the countdown view before the counting starts.
        assertEquals(null, activity.findViewById(R.id.countdown_text));
        idleUntil(() -> activity.findViewById(R.id.button_next) != null, 40);

        assertEquals("Downhill", text(activity, R.id.text_description));
        assertEquals("15", text(activity, R.id.text_No));
        // progress1 holds 14 after one exercise; six exercises give 6 × 14 = 84, the value the
        // last-exercise test starts from.
        assertEquals(14, activity.getSharedPreferences("easy_mode", Context.MODE_PRIVATE).getInt("progress1", 0));
        // The End screen sits in my_container of the framework fragment manager, and its private
        // "thread" field is read by reflection.
        Thread endFrames = ReflectionHelpers.getField(activity.getFragmentManager().findFragmentById(R.id.my_container), "thread");
        activity.findViewById(R.id.button_next).performClick();
        idle();
        assertEquals("Downhill", text(activity, R.id.txt_exer_titile));
        // join waits up to 2 s, and the isAlive check tells a stopped thread from a join that
        // timed out.
        endFrames.join(2000);
        assertFalse(endFrames.isAlive());
    }

    @Test
    public void theDaysLastExerciseLeadsToCompleteExercises() throws Exception {
        // 84 is six exercises done, so the workout starts at the seventh and last.
        Start_Workout_Activity activity = startDay1(84);
        // With six exercises done, the screen opens on the seventh, Spot Jump.
        assertEquals("Spot Jump", text(activity, R.id.txt_exer_titile));
        activity.findViewById(R.id.textView7).performClick();
        // Finishing the last exercise must close the activity and launch CompleteExercises.
        idleUntil(activity::isFinishing, 40);

        assertTrue(activity.isFinishing());
        assertEquals(CompleteExercises.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soundButtonMutesTheCountAndTheNextWorkoutStartsMuted() throws Exception {
        Start_Workout_Activity activity = startDay1(0);
        activity.findViewById(R.id.imgbtn_sound).performClick();
        assertTrue(SoundUtils.ISSOUND_MUTED());
        activity.findViewById(R.id.textView7).performClick();
        // The counting voice is reached by the field chain soundUtils, speakerbox, textToSpeech,
        // so renaming any of these fields breaks the test.
        Object soundUtils = ReflectionHelpers.getField(Fragment_WorkOut.getInstace(), "soundUtils");
        TextToSpeech countVoice = ReflectionHelpers.getField(ReflectionHelpers.getField(soundUtils, "speakerbox"), "textToSpeech");
        idleUntil(() -> count().startsWith("2/"), 10);
        assertEquals("2/15", count());
        // The count reached "2/15" while muted, yet nothing was spoken.
        assertTrue(shadowOf(countVoice).getSpokenTextList().isEmpty());
        // The fragment's public counting thread must end within 2 s once back is pressed and the
        // activity is destroyed.
        Thread counting = Fragment_WorkOut.getInstace().thread;
        activity.onBackPressed();
        controller.pause().stop().destroy();
        counting.join(2000);
        assertFalse(counting.isAlive());

        Start_Workout_Activity next = startDay1(0);
        // The mute survives into a new activity instance, so the final click restores sound and
        // the static flag does not carry into other tests.
        assertTrue(SoundUtils.ISSOUND_MUTED());
        next.findViewById(R.id.imgbtn_sound).performClick();
        assertFalse(SoundUtils.ISSOUND_MUTED());
    }

    @Test
    public void leavingDuringTheCountdownSilencesIt() {
        startDay1(0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextToSpeech countdownVoice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // After 2 s the screen is destroyed, then 12 more seconds pass. The spoken list stays at
        // three numbers, so 7 down to 1 are never said, and the null field stops @After from
        // destroying the screen again.
        controller.pause().stop().destroy();
        controller = null;
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals("[10, 9, 8]", shadowOf(countdownVoice).getSpokenTextList().toString());
    }

    @Test
    public void backBeforeTheCountSkipsThenBackAsksBeforeQuitting() {
        Start_Workout_Activity activity = startDay1(0);
        // During the countdown, back skips it the way the skip button does, and the checked switch
        // shows counting is running.
        activity.onBackPressed();
        idle();
        assertEquals(null, activity.findViewById(R.id.countdown_text));
        SwitchCompat running = activity.findViewById(R.id.btn_fragment_startexercise);
        assertTrue(running.isChecked());

        // Once counting runs, back pauses it and asks before quitting. "No" resumes counting, and
        // "yes" finishes the activity.
        activity.onBackPressed();
        assertFalse(running.isChecked());
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        exit.findViewById(R.id.button_no).performClick();
        assertTrue(running.isChecked());

        activity.onBackPressed();
        exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        exit.findViewById(R.id.button_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoButtonPausesAndShowsTheExerciseUntilOk() {
        Start_Workout_Activity activity = startDay1(0);
        activity.onBackPressed();
        idle();
        SwitchCompat running = activity.findViewById(R.id.btn_fragment_startexercise);
        activity.findViewById(R.id.button_info).performClick();
        // Opening the exercise info pauses the count, and OK resumes it.
        assertFalse(running.isChecked());
        AlertDialog info = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Lying Kick", ((TextView) info.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.txt_main3description)).getText().toString().startsWith("Lie on your back"));
        assertNotNull(((android.widget.ImageView) info.findViewById(R.id.imgview_exerciseinfo_exercisetype)).getDrawable());
        info.findViewById(R.id.btn_ok).performClick();
        assertTrue(running.isChecked());
        // The last click switches counting off, so the workout is paused when the test ends.
        running.performClick();
    }
}
