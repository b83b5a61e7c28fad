/*
 * Shows a spoken countdown before a workout and then hands control to Fragment_WorkOut.
 * onCreateView publishes the instance through the static ins, registers for back presses, wires
 * the skip text and starts an 11-second CountDownTimer that speaks each shown second. Either the
 * timer finishing or a skip pops the "Fragment_Ready_To_Go" back-stack entry and calls
 * Fragment_WorkOut's thread(). The check and fragment_stack_check flags keep a skip from being
 * followed by a second hand-off in onFinish, and onDestroyView cancels the timer.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ixdetra.increase.workout.plan.tips.Listeners.IonBackPressInFrag;
import com.ixdetra.increase.workout.plan.tips.R;
import com.ixdetra.increase.workout.plan.tips.Utils.Speakerbox;

public class Fragment_Ready_To_Go extends Fragment implements IonBackPressInFrag {
    CountDownTimer countDownTimer;
    Speakerbox speakerbox;
    TextView count_down;
    /**
     * Set in onCreateView, so getInstace returns null before any view exists, and afterwards the
     * most recently created instance.
     */
    public static Fragment_Ready_To_Go ins;
    TextView btn_skip;

    /**
     * Set by skip or by onFinish; once true, onFinish skips its own cancel block.
     */
    public volatile boolean var_stopping_countdown = false;
    /**
     * Set only by skip; it makes onFinish leave the hand-off to the skip path.
     */
    public boolean fragment_stack_check = false;
    public boolean check = false; //pops me once

    public static Fragment_Ready_To_Go getInstace() {
        return ins;
    }

    public Fragment_Ready_To_Go() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment__ready__to__go, container, false);

        speakerbox = new Speakerbox(getActivity().getApplication());
        ins = this;

        /* Back press intermediate */
        if (getActivity() != null) {
            ((Start_Workout_Activity) getActivity()).backPressInFrag = this;
        }

        count_down = view.findViewById(R.id.countdown_text);
        btn_skip = view.findViewById(R.id.textView7);
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                var_stopping_countdown = true;

                speakerbox.mute();
                speakerbox.stop();

                // check makes later back presses go to Fragment_WorkOut. fragment_stack_check
                // stops onFinish from popping and starting the workout a second time.
                check = true;
                fragment_stack_check = true;

                getFragmentManager().popBackStack("Fragment_Ready_To_Go", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                Fragment_WorkOut.getInstace().thread();

                // sync block
                synchronized (Fragment_WorkOut.getInstace().mPauseLock_ready_to_go) {
                    Fragment_WorkOut.getInstace().mPaused_ready_to_go = true;
                }

            }
        });

        // Runs 11000 ms with a 1000 ms interval. onTick gets the remaining time, and integer
        // division truncates it, so 9950 ms shows 9.
        countDownTimer= new CountDownTimer(11000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                count_down.setText("" + (millisUntilFinished / 1000));
                // Speaks the text just set, so the voice matches the display.
                speakerbox.play(count_down.getText());
            }

            @Override
            public void onFinish() {
                if (countDownTimer != null && !fragment_stack_check) {
                    countDownTimer.cancel();
                    count_down.setText("Go!");

                    check = true;
                    speakerbox.play(count_down.getText());

                    try {
                        getFragmentManager().popBackStack("Fragment_Ready_To_Go", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        // Interrupts the workout's ready-to-go thread before starting its main
                        // thread. Any exception in this block is caught and ignored, so onFinish
                        // still reaches the stop below.
                        Fragment_WorkOut.getInstace().thread_ready_to_go.interrupt();
                        Fragment_WorkOut.getInstace().thread();
                    } catch (Exception e) {

                    }

                }

                // stop the timer
                if (!var_stopping_countdown) {
                    var_stopping_countdown = true;
                    cancel();
                    countDownTimer.cancel();
                }

            }
        };

        // start the zoom animation on the countdown text
        playAnim();
        countDownTimer.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        // The countdown belongs to this view, so it stops speaking once the view is gone.
        countDownTimer.cancel();
        super.onDestroyView();
    }

    void playAnim() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.tap_to_start_zoom);
        count_down.startAnimation(anim);
    }

    @Override
    public void backPressed() {
        Log.e("BackpressedReady", "Yes");

        // The first press sets check, pops, and then runs skip's listener, which mutes speech,
        // pops again and starts the workout. Later presses go to Fragment_WorkOut.backPressed.
        if (!check) {

            check = true;
            getFragmentManager().popBackStack("Fragment_Ready_To_Go", FragmentManager.POP_BACK_STACK_INCLUSIVE);

            btn_skip.performClick();
        } else {
            Fragment_WorkOut.getInstace().backPressed();
        }
    }

}
