/*
 * Shows one day of the intermediate plan, reading the day and a progress list from the launching
 * intent and loading that day's exercises from MediumPlan. Days divisible by five switch to the
 * rest layout and record progress as 1 of 1 in the medium-plan preferences. Other days get a
 * two-column grid of exercise tiles and a start button that opens Start_Workout_Activity at the
 * first exercise. Each tile runs its own background thread, which hands drawables through
 * Imageview objects to a main-looper Handler that sets them on the tile's ImageView.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.ExercisePlan;
import com.ixdetra.increase.workout.plan.tips.Model.MediumPlan;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.ArrayList;
import java.util.List;

public class Intermediate_DayDetail_Activity extends AppCompatActivity {

    /**
     * These static keys are reloaded from resources in every onCreate, so appending the day on a
     * rest day yields prefix plus day (day 10 gives prefix followed by "10") rather than piling
     * suffixes up across launches.
     */
    private static String CURRENTPAGE = "";
    private static String TOTALPAGE="";
    private static String PREF_NAME="";
    private static final String TAG = "MEDIUMEXERCISE";
    private int day;
    ArrayList<Integer> receiving_list;
    private List<List<ExercisePlan>> mediumplanlist = new ArrayList<>();
    public Intermediate_DayDetail_Activity() {
    }

    /**
     * These extra keys must match the ones Start_Workout_Activity reads, which uses the same
     * strings.
     */
    private final String EXERCISE_DAY = "EXERCISEDAY";
    private final String CURRENTEXERCISE = "CURRENTEXERCISE";
    private final String PLAN = "PLAN";
    LinearLayoutManager mLayoutManager;
    AdView mAdView,restAdView;
    RelativeLayout restAdContainer;
    private Button btnstart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medium_exercise);

        RelativeLayout adContainer = findViewById(R.id.fb_banner);
        AdView adView = new AdView(getApplicationContext());
        AdsManager.getInstance().Admob(this, adContainer, adView);

        CURRENTPAGE = getResources().getString(R.string.PREF_CURRENTPAGE);
        TOTALPAGE = getResources().getString(R.string.PREF_TOTALPAGE);
        PREF_NAME = getResources().getString(R.string.PREF_MED);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        // A missing day defaults to 0. That returns early and leaves the first layout with its
        // banner, but with no list and no start-button listener.
        day = intent.getIntExtra("day", 0);
        receiving_list = intent.getIntegerArrayListExtra("progress_list");

        if (day == 0) {
            return;
        } else {
            getSupportActionBar().setTitle("Day " + day + " Exercise Plan");
        }

        // The plan is loaded before the rest-day check, and the RecyclerView is looked up in the
        // first layout.
        List<ExercisePlan> dayPlan = new MediumPlan(getApplicationContext()).getDay(day);
        RecyclerView recyclerView = findViewById(R.id.listview_mediumplan_exercise);
        // every fifth day is a rest day
        if (day % 5 == 0) {

            // Replacing the content view detaches the views found so far, including the first
            // banner, so the action bar, banner and button are set up again for the rest layout.
            setContentView(R.layout.activity_rest);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Rest Day");

            restAdView = new AdView(getApplicationContext());
            restAdContainer = findViewById(R.id.fb_banner);
            AdsManager.getInstance().Admob(getApplicationContext(), restAdContainer, restAdView);

            NativeAdLayout fbnativelayout = findViewById(R.id.fbBanner);
            AdsManager.getInstance().loadBannerAd_FACEBOOK(Intermediate_DayDetail_Activity.this,fbnativelayout);

            Button btnOk = findViewById(R.id.button_ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // These keys are the same prefix-plus-day keys that Start_Workout_Activity writes
            // under PREF_MED for plan 2, so a rest day shows as complete in the same store.
            CURRENTPAGE = CURRENTPAGE + day;
            TOTALPAGE = TOTALPAGE + day;
            SharedPreferences prefs = getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // On a rest day, the current page and the total page are both stored as 1.
            editor.putInt(CURRENTPAGE,1);
            editor.putInt(TOTALPAGE, 1);
            // commit writes synchronously before the screen carries on.
            editor.commit();

        } else {
            MediumPlanAdapter adapter = new MediumPlanAdapter(dayPlan);
            recyclerView.setAdapter(adapter);


            // Two columns, so tiles fill the grid row by row, left then right.
            mLayoutManager = new GridLayoutManager(Intermediate_DayDetail_Activity.this, 2);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);

            btnstart = findViewById(R.id.btnstartmedium);
            btnstart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent workoutintent = new Intent(Intermediate_DayDetail_Activity.this, Start_Workout_Activity.class);
                    // PLAN 2 selects MediumPlan in Start_Workout_Activity's switch, and
                    // CURRENTEXERCISE 0 starts at the first exercise of the day.
                    workoutintent.putExtra(EXERCISE_DAY,day);
                    workoutintent.putIntegerArrayListExtra("progress_list",receiving_list);
                    workoutintent.putExtra("mode_name","esayplan");
                    workoutintent.putExtra(CURRENTEXERCISE,0);
                    workoutintent.putExtra(PLAN,2);
                    startActivity(workoutintent);
                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the screen just like back, and every item is reported as
        // handled.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Binds each ExercisePlan of the day to one tile: title, count text and an image or looping
     * animation, with a tap opening that exercise's info screen.
     */
    public class MediumPlanAdapter extends RecyclerView.Adapter<MediumPlanAdapter.exercisesviewholder> {

        private List<ExercisePlan> dayPlan;
        private boolean isRestday = true;
        private int lenght = 1;

        public MediumPlanAdapter(List<ExercisePlan> dayPlan) {
            this.dayPlan = dayPlan;
        }

        public MediumPlanAdapter() {
            this.isRestday = true;
        }

        @Override
        public exercisesviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_exercises, null);
            return new exercisesviewholder(layout, getApplicationContext(), mediumplanlist);
        }

        @Override
        public void onBindViewHolder(final exercisesviewholder holder, final int curindex) {

            // A rebound tile first stops the frames of the exercise it showed before.
            if (holder.frames != null) {
                holder.frames.interrupt();
            }
            // show a single image, or cycle through the images of an animated exercise
            holder.frames = new Thread(new Runnable() {
                public void run() {
                    try {

                        // A single drawable is posted once and the thread ends. An empty drawable
                        // list throws at get(0), which the general catch logs.
                        if (dayPlan.get(curindex).getDrawableList().size() <= 1) {
                            Imageview imageview = new Imageview(holder.imageViewrepeattimes, dayPlan.get(curindex).getDrawableList().get(0));
                            Message msg = Message.obtain();
                            msg.what = CHANGEIMAGE;
                            msg.obj = imageview;
                            handlerimageview.sendMessage(msg);

                        } else {
                            // With several drawables, this loop runs until the screen is destroyed
                            // or sleep is interrupted by a rebind, which ends it through the catch.
                            while (!isDestroyed()) {
                                // The list size is read again on each pass. The loop only stops
                                // when the activity is destroyed or the thread is interrupted.
                                for (int i = 0; i < dayPlan.get(curindex).getDrawableList().size(); i++) {

                                    Imageview imageview = new Imageview(holder.imageViewrepeattimes, dayPlan.get(curindex).getDrawableList().get(i));
                                    Message msg = Message.obtain();
                                    msg.what = CHANGEIMAGE;
                                    msg.obj = imageview;
                                    handlerimageview.sendMessage(msg);
                                    // Each frame stays 800 ms, so three drawables repeat every 2.4
                                    // s. An interrupt during this sleep throws
                                    // InterruptedException.
                                    Thread.sleep(800);
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        // the tile was rebound
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            });
            holder.frames.start();

            holder.txtexercisename.setText(dayPlan.get(curindex).getTitle());

            // A non-zero freeze time is shown in seconds (30 gives "30 s"). Otherwise the repeat
            // count is shown (12 gives "12 x").
            if (dayPlan.get(curindex).getFreezeposetime() != 0)
                holder.txtrepeattimes.setText(dayPlan.get(curindex).getFreezeposetime() + " s");
            else
                holder.txtrepeattimes.setText(dayPlan.get(curindex).getRepeattimes() + " x");
        }

        final static int CHANGEIMAGE = 1;
        /**
         * The adapter is built on the main thread in onCreate, so this handler runs on the UI
         * thread. Worker threads therefore set drawables only through these messages.
         */
        Handler handlerimageview = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == CHANGEIMAGE) {
                    Imageview obj = (Imageview) msg.obj;
                    obj.getImageView().setImageDrawable(obj.getDrawable());
                }
            }
        };

        @Override
        public int getItemCount() {
            return dayPlan.size();
        }

        public class exercisesviewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView txtexercisename;
            TextView txtrepeattimes;
            final ImageView imageViewrepeattimes;
            Context ctx;
            /**
             * This is the thread currently animating the tile. It is interrupted when the tile is
             * rebound so that old frames stop reaching the reused ImageView.
             */
            Thread frames;

            public exercisesviewholder(View itemView, Context ctx, List<List<ExercisePlan>> dayPlan) {
                super(itemView);
                this.ctx = ctx;

                txtexercisename = itemView.findViewById(R.id.txt_layoutexercise_exercisename);
                txtrepeattimes = itemView.findViewById(R.id.txt_layoutexercise_repeattimes);
                imageViewrepeattimes = itemView.findViewById(R.id.imgView_layoutexercise_repeattimes);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The adapter position selects the ExercisePlan. It is passed on with its index,
                // the day, plan number 2 and the progress list.
                int index = getAdapterPosition();
                startActivity(ExerciseInfoActivity.newIntent(Intermediate_DayDetail_Activity.this,
                        dayPlan.get(index), index, day, 2, receiving_list));
            }


            public void onClickLongClick(View v) {


            }
        }
    }

    /**
     * Pairs the target ImageView with the drawable to show, so a single Message obj carries both
     * to the UI-thread handler.
     */
    class Imageview {
        Drawable drawable;
        ImageView imageView;

        public Imageview(ImageView imageView, Drawable drawable) {
            this.imageView = imageView;
            this.drawable = drawable;
        }


        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public ImageView getImageView() {
            return imageView;
        }
    }

}
