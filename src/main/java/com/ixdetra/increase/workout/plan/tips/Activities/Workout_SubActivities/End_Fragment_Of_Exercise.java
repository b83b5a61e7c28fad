/*
 * Displays one exercise from a plan list passed in through a binder argument, animates its
 * pictures, and saves the day's progress. onCreateView does the work. It attaches AdMob and
 * Facebook ad views, registers this fragment for back presses and unwraps the list. It then shows
 * the exercise at the "index" argument, starts a worker thread that swaps pictures every 800 ms,
 * and maps the index to a progress amount for SelectionOfDaysProgress. That method picks a
 * preference file from the activity's planindex and a key from its day. Next reopens
 * Fragment_WorkOut with the same list and index. onDestroyView interrupts the picture thread. Back
 * finishes the activity.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.ixdetra.increase.workout.plan.tips.Listeners.IonBackPressInFrag;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.BinderObjectWrapper;
import com.ixdetra.increase.workout.plan.tips.Model.ExercisePlan;
import com.ixdetra.increase.workout.plan.tips.Model.Exercises;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.ArrayList;

public class End_Fragment_Of_Exercise extends Fragment implements IonBackPressInFrag {
    Button btn_next;
    /**
     * Position of the shown exercise in exercises, read from the "index" argument and sent back
     * unchanged when Next is clicked.
     */
    int i;

    /**
     * Flips between 0 and 1 on each animation tick to choose which picture loads next; it is only
     * changed inside the runnables posted to handler.
     */
    private int progressStatus = 0;
    ImageView img_exercise;
    TextView txt_title, txt_no;
    private Handler handler = new Handler();
    Exercises detail;
    String Day_name;
    String name = null;
    /**
     * Starts equal to i and is decremented once; the result selects the progress amount saved for
     * the day.
     */
    int updated;

    ArrayList<ExercisePlan> exercises;
    ExercisePlan exercisePlan;

    private NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Thread thread = new Thread();
    private final String TAG = End_Fragment_Of_Exercise.class.getSimpleName();
    AdView mAdView;
    private LinearLayout adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_end__fragment__of__exercise, container, false);

        RelativeLayout adViewLayout = view.findViewById(R.id.fb_banner);

        /* Admob add part */
        // Create an ad.
        AdView bannerView = new AdView(getActivity());
        // Add the AdView to the view hierarchy.
        adViewLayout.addView(bannerView);

        // Relies on Start_Workout_Activity.getInstace() returning the hosting activity; the same
        // holder supplies planindex and day in SelectionOfDaysProgress.
        Start_Workout_Activity.getInstace().getSupportActionBar().setTitle("End Exercise"); // set the top title

        AdsManager.getInstance().Admob(getActivity(),adViewLayout,bannerView);

        // Registering here makes the activity send back presses to backPressed below, which
        // finishes the activity instead of popping fragments.
        if (getActivity() != null) {
            ((Start_Workout_Activity) getActivity()).backPressInFrag = this;
        }

            /* Facebook native ad view */
        nativeAdLayout = view.findViewById(R.id.native_ad_container);

        AdsManager.getInstance().loadNativeAd_FACEBOOK(getActivity(),nativeAdLayout,R.layout.native_fb_untransparent);

        txt_title = view.findViewById(R.id.text_description);
        txt_no = view.findViewById(R.id.text_No);

        img_exercise = view.findViewById(R.id.imageview1);

        btn_next = view.findViewById(R.id.button_next);

        // open the workout fragment again when next is clicked
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the same list and the same index i, not i + 1. The new fragment replaces
                // this one in my_container, and the transaction goes on the back stack under
                // "Fragment_WorkOut".
                Fragment_WorkOut fragment_workOut = new Fragment_WorkOut();
                Bundle bundle = new Bundle();
                BinderObjectWrapper binderObjectWrapper = new BinderObjectWrapper(exercises);
                bundle.putBinder(Fragment_WorkOut.getInstace().EXERCISE_PLAN, binderObjectWrapper); //putting whole exerciseplan into new fragment
                bundle.putInt("index", i); //putting index into new fragment
                bundle.putString("from", "End_Of_Exercise");
                fragment_workOut.setArguments(bundle);

                    /* Getting new fragment on next */

                getFragmentManager().beginTransaction()
                        .addToBackStack("Fragment_WorkOut")
                        .replace(R.id.my_container, fragment_workOut)
                        .commit();

            }
        });

        // Arguments must carry the binder under Fragment_WorkOut's EXERCISE_PLAN key; getObject()
        // returns the whole plan list, cast unchecked to ExercisePlan.
        exercises = (ArrayList<ExercisePlan>) ((BinderObjectWrapper) getArguments()
                .getBinder(Fragment_WorkOut.getInstace().EXERCISE_PLAN)).getObject();  //get the whole exerciseplan

        if (exercises != null || exercises.size() < 1)
        {
            Log.e("yes it is not null", "yes");
        }


        if (getArguments() != null) {
            // A missing index reads as 0, which after the decrement below saves no progress.
            i = getArguments().getInt("index"); // finding out the index.
            Log.e("**value_of_index", String.valueOf(i));
        }

        updated = i;

        txt_title.setText(exercises.get(updated).getTitle());

        // get the exercise whose images are animated in this fragment.
        exercisePlan = exercises.get(i);
        // Shows the first picture at once, so the image is not empty during the thread's first 800
        // ms sleep.
        img_exercise.setImageDrawable(exercisePlan.getDrawableList().get(0));  //showing the first drawable of the exercise


        /* alternating the exercise images every 800 ms, until onDestroyView interrupts it */
        thread = new Thread() {
            @Override
            public void run() {
                // Runs until interrupted. An interrupt during sleep ends run(). One arriving
                // between sleeps leaves the flag set, so the next sleep throws at once.
                while (true) {
                    try {
                        sleep(800);
                    } catch (InterruptedException e) {
                        return;
                    }
                    // Picture loads go through handler, so they run on the looper thread the
                    // handler was created with, not on this worker thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressStatus == 0) {
                                // Skipped while the fragment has no activity, since Glide.with
                                // needs it; progressStatus still advances so the alternation keeps
                                // its rhythm.
                                if (getActivity() != null) {
                                    Glide.with(getActivity()).load(exercisePlan.getDrawableList()
                                            .get(0)).into(img_exercise);
                                }
                                progressStatus++;
                            } else if (progressStatus == 1) {
                                if (getActivity() != null) {
                                    // A single-picture exercise keeps showing picture 0, so get(1)
                                    // is only reached when a second picture exists.
                                    if (exercisePlan.getDrawableList().size() == 1) {
                                        Glide.with(getActivity()).load(exercisePlan.getDrawableList()
                                                .get(0)).into(img_exercise);
                                    } else {
                                        Glide.with(getActivity()).load(exercisePlan.getDrawableList()
                                                .get(1)).into(img_exercise);
                                    }
                                }
                                progressStatus = 0;
                            }
                        }
                    });
                }
            }
        };
        thread.start();  // starting the above thread

        // Maps the exercise index to the day's progress: index 1 saves 14, 2 saves 28, 3 saves 42,
        // 4 saves 56, 5 saves 70 and 6 saves 100. For example, i = 3 gives updated = 2 and saves
        // 42. Index 0 or anything above 6 matches no branch and saves nothing.
        updated--;

        if (updated == 0) {
            SelectionOfDaysProgress(14);
        } else if (updated == 1) {
            SelectionOfDaysProgress(28);
        } else if (updated == 2) {
            SelectionOfDaysProgress(42);
        } else if (updated == 3) {
            SelectionOfDaysProgress(56);
        } else if (updated == 4) {
            SelectionOfDaysProgress(70);
        } else if (updated == 5) {
            SelectionOfDaysProgress(100);
        }
        return view;

    }

    @Override
    public void onDestroyView() {
        // Stops the picture loop. Runnables already posted can still run after this; each checks
        // getActivity() before loading.
        thread.interrupt();
        super.onDestroyView();
    }

    /* Saving the progress of the current day */
    public void SelectionOfDaysProgress(int amt) {
        // planindex 1 picks the easy file and 2 the medium file; any other value, including 0,
        // falls through to the hard file.
        int planindex = Start_Workout_Activity.getInstace().planindex;

        String name = "Day " + Start_Workout_Activity.getInstace().day;
        // Kept in the name field as well as in the local the switch uses.
        this.name = name;
        Log.e("**name_of_day", String.valueOf(name));

        SharedPreferences sp;

        if (planindex == 1) {
            // txt_no is set to 15, 20 or 30 along with the chosen preference file.
            txt_no.setText("15");
            sp = getActivity().getSharedPreferences("easy_mode", Context.MODE_PRIVATE); //getting the information from easy mode
        } else if (planindex == 2) {
            txt_no.setText("20");
            sp = getActivity().getSharedPreferences("medium_mode", Context.MODE_PRIVATE); // getting the information from medium mode.
        } else {
            txt_no.setText("30");
            sp = getActivity().getSharedPreferences("hard_mode", Context.MODE_PRIVATE); // getting the information from hard mode.
        }

        SharedPreferences.Editor editor = sp.edit();

        // Each day from 1 to 30 writes its own key. Each write is applied asynchronously.
        switch (name) {
            // A day outside 1 to 30 matches no case, and nothing is written. For example, day 7
            // with amt 42 stores progress7 = 42 in the file chosen above.
            case "Day 1":
                editor.putInt("progress1", amt).apply();
                break;

            case "Day 2":
                editor.putInt("progress2", amt).apply();
                break;

            case "Day 3":
                editor.putInt("progress3", amt).apply();
                break;

            case "Day 4":
                editor.putInt("progress4", amt).apply();
                break;

            case "Day 5":
                editor.putInt("progress5", amt).apply();
                break;

            case "Day 6":
                editor.putInt("progress6", amt).apply();
                break;

            case "Day 7":
                editor.putInt("progress7", amt).apply();
                break;

            case "Day 8":
                editor.putInt("progress8", amt).apply();
                break;

            case "Day 9":
                editor.putInt("progress9", amt).apply();
                break;

            case "Day 10":
                editor.putInt("progress10", amt).apply();
                break;

            case "Day 11":
                editor.putInt("progress11", amt).apply();
                break;

            case "Day 12":
                editor.putInt("progress12", amt).apply();
                break;

            case "Day 13":
                editor.putInt("progress13", amt).apply();
                break;

            case "Day 14":
                editor.putInt("progress14", amt).apply();
                break;

            case "Day 15":
                editor.putInt("progress15", amt).apply();
                break;

            case "Day 16":
                editor.putInt("progress16", amt).apply();
                break;

            case "Day 17":
                editor.putInt("progress17", amt).apply();
                break;

            case "Day 18":
                editor.putInt("progress18", amt).apply();
                break;

            case "Day 19":
                editor.putInt("progress19", amt).apply();
                break;

            case "Day 20":
                editor.putInt("progress20", amt).apply();
                break;

            case "Day 21":
                editor.putInt("progress21", amt).apply();
                break;

            case "Day 22":
                editor.putInt("progress22", amt).apply();
                break;

            case "Day 23":
                editor.putInt("progress23", amt).apply();
                break;

            case "Day 24":
                editor.putInt("progress24", amt).apply();
                break;

            case "Day 25":
                editor.putInt("progress25", amt).apply();
                break;

            case "Day 26":
                editor.putInt("progress26", amt).apply();
                break;

            case "Day 27":
                editor.putInt("progress27", amt).apply();
                break;

            case "Day 28":
                editor.putInt("progress28", amt).apply();
                break;

            case "Day 29":
                editor.putInt("progress29", amt).apply();
                break;

            case "Day 30":
                editor.putInt("progress30", amt).apply();
                break;

        }
    }

    @Override
    public void backPressed() {
        Log.e("BackressedEnd", "yes");
        // Ends the whole activity rather than stepping back through the fragment back stack.
        getActivity().finish();
    }
}
