/*
 * Runs one exercise of a workout day. It picks the exercise from its arguments, shows that
 * exercise's title, target and first frame, and stacks Fragment_Ready_To_Go on top. thread() then
 * starts a worker that ticks every 800 ms and posts each view change to the handler. The worker
 * alternates the exercise's two frames and counts one repetition on every second tick, playing a
 * sound for each number. The start switch, the lifecycle callbacks, the info dialog and the back
 * press pause or resume the worker through mPaused and mPauseLock, and onDestroy ends it through
 * status. After the last repetition the fragment opens End_Fragment_Of_Exercise with the next
 * index, or the CompleteExercises screen after the final exercise.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.ixdetra.increase.workout.plan.tips.Listeners.IonBackPressInFrag;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.BinderObjectWrapper;
import com.ixdetra.increase.workout.plan.tips.Model.ExercisePlan;
import com.ixdetra.increase.workout.plan.tips.R;
import com.ixdetra.increase.workout.plan.tips.Utils.SoundUtils;

import java.util.ArrayList;

public class Fragment_WorkOut extends Fragment implements IonBackPressInFrag {
    /**
     * Set in onActivityCreated and returned by getInstace, so it is null until an instance gets
     * that far and then holds the latest one.
     */
    private static Fragment_WorkOut ins_fragment;
    /**
     * Target repetitions for the worker loop, set in thread().
     */
    int count;
    /**
     * Bundle key for the wrapped exercise list, used both when reading arguments and when handing
     * the list to End_Fragment_Of_Exercise.
     */
    public final String EXERCISE_PLAN = "EXERCISE_PLAN";
    /**
     * The counting thread waits on this lock while paused. It is created in onCreate, so resume,
     * onPause and onDestroy need onCreate to have run first.
     */
    public Object mPauseLock;
    public Object mPauseLock_ready_to_go;
    ArrayList<Integer> receivingProgList;
    String[] voice = {"Go", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", ""};
    /**
     * Text shown after the slash in the counter, taken from the exercise at the activity's
     * exerciseindex rather than at i.
     */
    String temp;
    AlertDialog alertDialog, dialog, value;
    AlertDialog.Builder mBuilder;
    private ImageView imageView;
    /**
     * Index of the current exercise, used both in exercisePlanList and in the activity's dayPlan.
     * It is set in onCreate and handed on as i + 1.
     */
    int i;
    TextView txt_no_of_time, exercise_title, count_down;
    Button button_info, btn_exit, btn_rate_us, btn_no;
    public SwitchCompat btnstartexercise;
    /**
     * Starts as an unstarted placeholder and is replaced by the counting thread when thread()
     * runs.
     */
    public Thread thread = new Thread();
    /**
     * Repetitions done so far. Only the worker raises it; the handler reads it to update the text.
     */
    int progressStatus = 0;
    /**
     * Stop flag for the worker. It is volatile so that a write from the UI thread reaches the loop
     * outside the lock.
     */
    public volatile boolean status = false;
    public boolean mPaused = false;
    /**
     * Bound to the looper of the thread that builds the fragment. The worker sends every view
     * update through it.
     */
    public Handler handler = new Handler();
    AdView mAdView;
    /**
     * Frame phase shared by the worker and the handler: 0 means the next tick shows the first
     * frame, and 1 means the next tick shows the second frame and counts a repetition.
     */
    public int imagestatus = 0;
    Thread thread_ready_to_go = new Thread();
    public boolean mPaused_ready_to_go = false;
    public volatile boolean status_ready_to_go = false;
    private Button imgbtnsound;
    private boolean issoundenable;
    private View view;
    private ArrayList<ExercisePlan> exercisePlanList;
    /**
     * Static, so every instance reads and writes the same value.
     */
    private static boolean isdestroy = true;
    private boolean isStartExercise;
    private boolean isStoppedThread;
    int day_position = 0;
    private SoundUtils soundUtils;
    private ExercisePlan exercisePlan;

    public Fragment_WorkOut() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_fragment__work_out, container, false);
        // Registers with the activity, which lets the activity forward back presses to
        // backPressed.
        if (getActivity() != null) {
            ((Start_Workout_Activity) (getActivity())).backPressInFrag = this;
        }
        // Relies on the activity's static instance being set before this view is made.
        Start_Workout_Activity.getInstace().getSupportActionBar().setTitle("Workout");
        /*start adds */
        RelativeLayout relativeLayout = view.findViewById(R.id.fb_banner);
        AdView adView = new AdView(getActivity());
        // Loads a banner ad into the fb_banner layout.
        AdsManager.getInstance().Admob(getActivity(),relativeLayout,adView);
        /*end adds*/
        return view;
    }

    public static Fragment_WorkOut getInstace() {
        return ins_fragment;
    }

    private static final String TAG = "FRAGMENT_WORKOUT_";


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ins_fragment = Fragment_WorkOut.this;

        txt_no_of_time = getView().findViewById(R.id.no_of_time);
        exercise_title = getView().findViewById(R.id.txt_exer_titile);
        button_info = getView().findViewById(R.id.button_info);
        count_down = getView().findViewById(R.id.txt_times);

        button_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfoDialog();
            }
        });

        // The counter starts at 0 over the hold time when the exercise at exerciseindex has a
        // freeze time, and over its repeat count when that time is 0.
        if (Start_Workout_Activity.getInstace().dayPlan.get(Start_Workout_Activity.getInstace().exerciseindex).getFreezeposetime() != 0) {
            count_down.setText("0/" + Start_Workout_Activity.getInstace().dayPlan.get(Start_Workout_Activity.getInstace().exerciseindex).getFreezeposetime());
        } else {
            count_down.setText("0/" + Start_Workout_Activity.getInstace().dayPlan.get(Start_Workout_Activity.getInstace().exerciseindex).getRepeattimes());
        }

        // manage exercise sound
        imgbtnsound = getView().findViewById(R.id.imgbtn_sound);
        imgbtnsound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!issoundenable) {
                    issoundenable = true;
                    imgbtnsound.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.volume_finall));
                    soundUtils.unmute();
                } else {
                    issoundenable = false;
                    imgbtnsound.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.vol_mute_finall));
                    soundUtils.mute();
                }
            }
        });


        // Must exist before the performClick below, because the click handler calls mute or unmute
        // on it.
        soundUtils = new SoundUtils(getActivity(), getActivity());
        // The flag starts as the opposite of the kept muted state, so the click below shows that
        // state and applies it, and the next tap of the button changes it.
        issoundenable = SoundUtils.ISSOUND_MUTED();
        imgbtnsound.performClick();

        imageView = getView().findViewById(R.id.imageview_workoutfragment_showImage);

        btnstartexercise = getView().findViewById(R.id.btn_fragment_startexercise);
        // Unchecking calls this fragment's own onPause and checking calls resume, so a tap and the
        // lifecycle share one pause path.
        btnstartexercise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (!b) {
                    onPause();
                } else if (b) {
                    resume();
                }
            }
        });


        // With no frames there is nothing to show, so the title, the target and the ready fragment
        // are all skipped; this also guards the get(0) that follows.
        if (exercisePlan.getDrawableList().size() == 0) {
            return;
        }


        imageView.setImageDrawable(exercisePlan.getDrawableList().get(0));

        // Unlike the counter text above, the title and target use i rather than the activity's
        // exerciseindex.
        exercise_title.setText(Start_Workout_Activity.getInstace().dayPlan.get(i).getTitle());
        if (Start_Workout_Activity.getInstace().dayPlan.get(i).getFreezeposetime() != 0) {
            txt_no_of_time.setText("" + Start_Workout_Activity.getInstace().dayPlan.get(i).getFreezeposetime());
        } else {
            txt_no_of_time.setText("" + Start_Workout_Activity.getInstace().dayPlan.get(i).getRepeattimes());
        }
        // Adds the ready fragment over my_container2 and puts it on the back stack.
        getFragmentManager().beginTransaction().addToBackStack("Fragment_Ready_To_Go").add(R.id.my_container2, new Fragment_Ready_To_Go(), "Fragment_Ready_To_Go").commit();

    }

    /**
     * setChecked(true) fires the switch listener only when the state changes. That listener calls
     * resume once more, and the nested call finds the switch already checked, so it only clears
     * the flag. notifyAll wakes a worker blocked in its wait loop.
     */
    public void resume() {
        btnstartexercise.setChecked(true);
        if (thread != null) {
            synchronized (mPauseLock) {
                mPaused = false;
                mPauseLock.notifyAll();
            }
        } else if (thread_ready_to_go != null) {
            synchronized (mPauseLock_ready_to_go) {
                mPaused_ready_to_go = false;
                mPauseLock_ready_to_go.notifyAll();
            }
        }
    }

    @Override
    public void onResume() {
        // Each return to the foreground checks the switch and releases a paused counter, so
        // counting carries on without a tap.
        resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // As in resume, unchecking fires the listener only on a change, which runs onPause once
        // more before this call goes on to set the flag.
        btnstartexercise.setChecked(false);

        if (thread != null) {
            synchronized (mPauseLock) {
                mPaused = true;
                mPauseLock.notifyAll();
            }
        } else if (thread_ready_to_go != null) {
            synchronized (mPauseLock_ready_to_go) {
                mPaused_ready_to_go = true;
                mPauseLock_ready_to_go.notifyAll();
            }
        }
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry progress_list, the day under the activity's EXERCISE_DAY key,
        // the exercise list wrapped in a BinderObjectWrapper, and a from tag.
        Bundle b = getArguments();
        receivingProgList = b.getIntegerArrayList("progress_list");
        day_position = b.getInt(Start_Workout_Activity.getInstace().EXERCISE_DAY);

        BinderObjectWrapper objectWrapper = (BinderObjectWrapper) b.getBinder(EXERCISE_PLAN);
        exercisePlanList = (ArrayList<ExercisePlan>) objectWrapper.getObject();

        // Both locks are made here, before onResume or any switch change can synchronize on them.
        mPauseLock = new Object();
        mPauseLock_ready_to_go = new Object();

        Log.e("dayName_in_frag_work", String.valueOf(day_position));

        if (receivingProgList == null) {
            Log.e("lis is null here?", "yes");
        } else {
            Log.e("lis is null here? ", "no");
        }

        // Coming back from the end of an exercise, the next index is passed directly as index.
        if (getArguments().getString("from").equals("End_Of_Exercise")) {
            Bundle b3 = getArguments();
            Log.e("this is end_of_exercise", "yes");
            if (b3 != null) {
                i = b3.getInt("index");
            }
            exercisePlan = exercisePlanList.get(i);
        } else if (getArguments().getString("from").equals("workout_activity")) {
            Log.e("valueDay", String.valueOf(day_position));
            // The day is lowered by 1 so that it indexes receivingProgList.
            day_position = day_position - 1;

            // The day's progress moves in steps of 14, and each step selects the next exercise: 0
            // gives 0, 14 gives 1, and so on up to 84, which gives 6. For example, progress 42
            // sets i to 3. A value not listed leaves i at its default of 0.
            if (receivingProgList.get(day_position) == 0) {
                i = 0;
            } else if (receivingProgList.get(day_position) == 14) {
                i = 1;
            } else if (receivingProgList.get(day_position) == 28) {
                i = 2;
            } else if (receivingProgList.get(day_position) == 42) {
                i = 3;
            } else if (receivingProgList.get(day_position) == 56) {
                i = 4;
            } else if (receivingProgList.get(day_position) == 70) {
                i = 5;
            } else if (receivingProgList.get(day_position) == 84) {
                i = 6;
            } else if (receivingProgList.get(day_position) == 100) {
                // A progress of 100 marks the day done: any open value dialog is closed,
                // CompleteExercises opens, and the activity finishes.
                if (value != null) {
                    value.dismiss();
                }
                startActivity(new Intent(getActivity(), CompleteExercises.class));
                getActivity().finish();
            } else if (receivingProgList.get(day_position) == receivingProgList.size() - 1) {
                startActivity(new Intent(getActivity(), CompleteExercises.class));
                getActivity().finish();
            }

            exercisePlan = exercisePlanList.get(i);

        }
    }

    public void reset() {
        // These flags are only set here; isdestroy is static, so the write reaches every instance.
        this.isStartExercise = true;
        this.isStoppedThread = true;
        this.isdestroy = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reset();
        // Ends the counting thread, which onPause may have left waiting.
        status = true;
        synchronized (mPauseLock) {
            mPauseLock.notifyAll();
        }
    }

    private void showInfoDialog() {
        // Pauses the count while the info is read; performClick unchecks the switch, which runs
        // onPause.
        if (btnstartexercise.isChecked()) {
            btnstartexercise.performClick();
        }
        // A first dialog is created before the view is set and then replaced once it is set. The
        // OK and key listeners read the alertDialog field when they fire, so they dismiss the
        // dialog that was actually shown.
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        alertDialog = mBuilder.create();
        alertDialog.setCancelable(true);
        mBuilder.setCancelable(true);
        View promptView = inflater.inflate(R.layout.layout_info, null);
        TextView txt_Title = promptView.findViewById(R.id.txt_title);
        txt_Title.setText(Start_Workout_Activity.getInstace().dayPlan.get(i).getTitle());
        TextView txt_Description = promptView.findViewById(R.id.txt_main3description);
        ImageView mImageView = promptView.findViewById(R.id.imgview_exerciseinfo_exercisetype);
        // Needs exercise i to have at least one drawable.
        mImageView.setImageDrawable(Start_Workout_Activity.getInstace().dayPlan.get(i).getDrawableList().get(0));
        txt_Description.setText(Start_Workout_Activity.getInstace().dayPlan.get(i).getDescription());
        Button btn_Ok = promptView.findViewById(R.id.btn_ok);
        btn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (!btnstartexercise.isChecked()) {
                    btnstartexercise.performClick();
                }
            }
        });
        mBuilder.setView(promptView);
        alertDialog = mBuilder.create();
        alertDialog.show();
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss();
                    if (!btnstartexercise.isChecked()) {
                        btnstartexercise.performClick();
                    }
                }
                // Returning false lets the dialog carry on with its own back handling as well.
                return false;
            }
        });
    }

    public void thread() {

        // The loop target is the repeat count of exercise i.
        count = Start_Workout_Activity.getInstace().dayPlan.get(i).getRepeattimes();
        temp = String.valueOf(Start_Workout_Activity.getInstace().dayPlan.get(Start_Workout_Activity.getInstace().exerciseindex).getRepeattimes());
        thread = new Thread() {

            public void run() {
                // Each pass sleeps 800 ms, and a repetition counts on every second pass. With a
                // count of 3, the numbers 1, 2 and 3 appear after about 1.6, 3.2 and 4.8 seconds
                // of unpaused time.
                while (progressStatus < count) {

                    // Checked before waiting, so a stop that came while the worker was running
                    // ends the loop without blocking.
                    if (status) {
                        break;
                    }
                    // A paused loop blocks here until resume() clears mPaused, or onDestroy sets
                    // status, and calls notifyAll on the same lock, so all sides must use
                    // mPauseLock.
                    synchronized (mPauseLock) {
                        while (mPaused && !status) {
                            try {
                                mPauseLock.wait();
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                    // Checked again after waking, because onDestroy wakes the loop only to end it.
                    if (status) {
                        break;
                    }
                    try {
                        Thread.sleep(800);
                        // Phase 1 means the second frame is due on this tick, so the repetition is
                        // counted here, before the post shows it.
                        if (imagestatus == 1) {
                            progressStatus++;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        public void run() {
                            if (imagestatus == 0) {
                                imageView.setImageDrawable(exercisePlan.getDrawableList().get(0));
                                imagestatus++;
                            } else if (imagestatus == 1) {
                                // A single-frame exercise keeps showing frame 0 on both phases.
                                if (exercisePlan.getDrawableList().size() == 1) {
                                    imageView.setImageDrawable(exercisePlan.getDrawableList().get(0));
                                } else {
                                    imageView.setImageDrawable(exercisePlan.getDrawableList().get(1));
                                }

                                count_down.setText(String.valueOf(progressStatus) + "/" + temp);
                                // Plays the sound for the number just reached.
                                soundUtils.play(String.valueOf(progressStatus), getActivity());
                                imagestatus = 0;
                            }

                            // Runs after the final repetition: the switch is hidden and the screen
                            // moves on.
                            if (progressStatus == count) {
                                btnstartexercise.setVisibility(View.GONE);
                                // When the exercise is not the last one, any open info dialog is
                                // closed and my_container is replaced with
                                // End_Fragment_Of_Exercise, which carries the whole list and the
                                // next index.
                                if (i != exercisePlanList.size() - 1) {
                                    count_down.setText("Go!");

                                    if (alertDialog != null && alertDialog.isShowing()) {
                                        alertDialog.dismiss();
                                    }
                                    Fragment frag = new End_Fragment_Of_Exercise();
                                    Bundle bundle = new Bundle();
                                    bundle.putBinder(EXERCISE_PLAN, new BinderObjectWrapper(exercisePlanList));
                                    bundle.putInt("index", i + 1);
                                    frag.setArguments(bundle);
                                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                                    ft.addToBackStack("End_Fragment_Of_Exercise");
                                    ft.replace(R.id.my_container, frag).addToBackStack(null).commit();

                                } else {
                                    // After the last exercise the completion screen opens and this
                                    // activity finishes.
                                    Intent intent = new Intent(getActivity(), CompleteExercises.class);
                                    startActivity(intent);
                                    getActivity().finish();
                                }
                            }
                        }
                    });
                }
            }
        };
        thread.start();

    }

    /**
     * Builds the exit confirmation: Yes leaves the workout, rate us opens the store page, and No
     * or the back key resumes the count.
     */
    public void exit_exercise() {

        mBuilder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_exit, null);

        btn_exit = view.findViewById(R.id.button_yes);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole activity, not just this fragment.
                getActivity().finish();
            }
        });

        /*start admobNative */
        FrameLayout frmNative = view.findViewById(R.id.admobBanner);
        // Fills the admobBanner frame with a native ad.
        AdsManager.getInstance().showAdmobNative(getActivity(), frmNative, R.layout.native_admob_main);
        /*end admobNative*/



        btn_rate_us = view.findViewById(R.id.button2);
        btn_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog, then opens the app's store page in a browsable view.
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixdetra.increase.workout.plan.tips.exercise"));
                startActivity(intent);
            }
        });
        btn_no = view.findViewById(R.id.button_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the switch. backPressed has already unchecked it before
                // this dialog opens, so this turns counting back on.
                dialog.dismiss();
                btnstartexercise.performClick();
            }
        });

        mBuilder.setView(view);
        dialog = mBuilder.create();
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back in this dialog acts like No: it closes the dialog and toggles the switch
                // back on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    btnstartexercise.performClick();
                }
                return false;
            }
        });

    }

    @Override
    public void backPressed() {
        Log.e("backpressedWoek", "yes");

        if (btnstartexercise.isChecked()) {
            btnstartexercise.performClick();
        }

        if (Fragment_Ready_To_Go.getInstace().check == true) {
            exit_exercise();
        }


    }
}
