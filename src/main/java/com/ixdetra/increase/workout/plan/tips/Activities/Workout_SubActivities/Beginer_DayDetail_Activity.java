/*
 * Shows one day of the beginner plan, chosen by the "day" extra. Day 0 keeps the base layout and
 * builds no list. A day divisible by 5 switches to a rest screen and marks that day's page
 * counters in shared preferences. Any other day lists its exercises in a two-column grid, where
 * each card animates its drawable frames on a worker thread. Frame changes reach the views only
 * through a handler on the thread that built the adapter. A start button hands the day, the
 * progress list and the plan number on to the workout screen.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.ixdetra.increase.workout.plan.tips.Model.EasyExercise;
import com.ixdetra.increase.workout.plan.tips.Model.ExercisePlan;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.ArrayList;
import java.util.List;

public class Beginer_DayDetail_Activity extends AppCompatActivity {

    private static final String TAG = "ESAYPLAN_ACT";
    /**
     * Extra keys read by the screens this activity launches; PLAN is always sent as 1.
     */
    private final String EXERCISE_DAY = "EXERCISEDAY";
    private final String CURRENTEXERCISE = "CURRENTEXERCISE";
    private final String PLAN = "PLAN";
    RelativeLayout restAdContainer;
    LinearLayoutManager mLayoutManager;
    ArrayList<Integer> receiving_list;
    private List<List<ExercisePlan>> easyplanlist = new ArrayList<>();
    private int day;
    private Button btnstart;
    private AlertDialog restdaydialog;
    /**
     * These keys are static but are reloaded from string resources at the start of every onCreate,
     * so appending the day later does not pile up across launches.
     */
    private static String CURRENTPAGE = "";
    private static String TOTALPAGE = "";
    private static String PREF_NAME = "";
    AdView restAdView;

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esay_plan_);
        RelativeLayout mAdContainer = findViewById(R.id.fb_banner);
        AdView mAdView = new AdView(getApplicationContext());
        AdsManager.getInstance().Admob(Beginer_DayDetail_Activity.this,mAdContainer,mAdView);
        CURRENTPAGE = getResources().getString(R.string.PREF_CURRENTPAGE);
        TOTALPAGE = getResources().getString(R.string.PREF_TOTALPAGE);
        PREF_NAME = getResources().getString(R.string.PREF_ESAY);

        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setTitle("List Of exercises");
        EasyExercise easyExercise = new EasyExercise(getApplicationContext());
        day = getIntent().getIntExtra("day", 0);
        // May be null if the caller sent no list; it is only passed on to the next screens, never
        // read here.
        receiving_list = getIntent().getIntegerArrayListExtra("progress_list");

        // With no day extra the screen keeps the base layout, its banner and the generic title,
        // and shows no exercises.
        if (day == 0)
            return;

        this.getSupportActionBar().setTitle("Day " + day + " Exercise Plan");
        // The day's exercises are fetched and the grid view looked up before the rest-day check,
        // so a rest day still does both before the layout is replaced.
        List<ExercisePlan> list = easyExercise.getDay(day);
        RecyclerView recyclerView = findViewById(R.id.listview_easyplan_exercise);
        // Every fifth day (5, 10, 15, ...) is a rest day that gets its own layout; the action bar
        // has to be set up again after the new content view.
        if (day % 5 == 0) {
            setContentView(R.layout.activity_rest);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Rest Day");

            restAdView = new AdView(getApplicationContext());
            restAdContainer = findViewById(R.id.fb_banner);
            AdsManager.getInstance().Admob(getApplicationContext(), restAdContainer, restAdView);

            NativeAdLayout mAdContainer_FACEBOOK = findViewById(R.id.fbBanner);
            AdsManager.getInstance().loadBannerAd_FACEBOOK(Beginer_DayDetail_Activity.this, mAdContainer_FACEBOOK);
            Button btn_OK = findViewById(R.id.button_ok);
            btn_OK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // For day 10 each key becomes its resource string followed by "10", so each rest day
            // writes its own pair of entries.
            CURRENTPAGE += day;
            TOTALPAGE += day;
            SharedPreferences mSharedPref = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putInt(CURRENTPAGE, 1);
            editor.putInt(TOTALPAGE, 1);
            // commit writes synchronously, so the values are stored before the user can leave with
            // OK or back.
            editor.commit();


            return;
        }
        EasyPlanAdapter adapter = new EasyPlanAdapter(list);
        // Two columns, so exercise cards are laid out in pairs.
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        btnstart = findViewById(R.id.btn_esayplan_start);
        btnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beginer_DayDetail_Activity.this, Start_Workout_Activity.class);
                intent.putExtra(EXERCISE_DAY, day);
                intent.putIntegerArrayListExtra("progress_list", receiving_list);
                intent.putExtra("mode_name", "esayplan");
                intent.putExtra(CURRENTEXERCISE, 0);
                intent.putExtra(PLAN, 1);
                startActivity(intent);

            }
        });


    }

    /**
     * Builds a dialog that cannot be cancelled by touching outside or by the back key, so it
     * closes only through its own back button or through onBackPressed.
     */
    private void openrestdaydialog() {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(Beginer_DayDetail_Activity.this);
        dialogbuilder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.layout_restday, null);
        ImageButton buttonback = view.findViewById(R.id.btn_layout_back);
        // The listener reads the restdaydialog field when clicked, so it dismisses whatever dialog
        // is stored there at that moment.
        buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restdaydialog.dismiss();
            }
        });
        dialogbuilder.setView(view);
        restdaydialog = dialogbuilder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(restdaydialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        restdaydialog.getWindow().setAttributes(layoutParams);
        restdaydialog = dialogbuilder.create();
        restdaydialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled; only the home arrow acts, by leaving the screen.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return true;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * API levels 12 to 18 only hide the navigation bar; API 19 and later add sticky immersive mode
     * so the bar hides again after the user swipes it in.
     */
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog field stays null unless openrestdaydialog has run. finish is called directly
        // instead of the superclass handler.
        if (restdaydialog != null)
            restdaydialog.dismiss();
        finish();
    }

    /**
     * Pairs a target view with the drawable it should show, so one Message object can carry both
     * to the handler.
     */
    class Imageview {
        ImageView imageView;
        Drawable drawable;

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

    public class EasyPlanAdapter extends RecyclerView.Adapter<EasyPlanAdapter.exercisesviewholder> {

        /**
         * Message code checked by handlerimageview before it changes any image.
         */
        static final int CHANGEIMAGE = 1;
        private boolean isRestday;
        private List<ExercisePlan> dayPlan;
        private int lenght = 1;

        public EasyPlanAdapter() {
            isRestday = true;
        }

        /**
         * The constructor used by onCreate; the day's exercise list backs every count and bind.
         */
        public EasyPlanAdapter(List<ExercisePlan> dayPlan) {
            this.dayPlan = dayPlan;
        }

        @Override
        public exercisesviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated without a parent, so the card's own layout parameters are not applied
            // against the grid cell.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_exercises, null);

            return new exercisesviewholder(view, getApplicationContext(), easyplanlist);
        }

        @Override
        public void onBindViewHolder(final exercisesviewholder holder, final int i) {

            // A rebound card first stops the frames of the exercise it showed before.
            if (holder.frames != null) {
                holder.frames.interrupt();
            }
            // Each bind starts a fresh thread that only posts messages and never touches views
            // itself. The position i is fixed at bind time.
            holder.frames = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // One frame is posted once and the thread ends. An empty drawable list
                        // also lands here, and get(0) throws, which the general catch below logs.
                        if (dayPlan.get(i).getDrawableList().size() <= 1) {
                            Imageview object;
                            object = new Imageview(holder.imageViewrepeattimes, dayPlan.get(i).getDrawableList().get(0));
                            Message msg = Message.obtain();
                            msg.what = CHANGEIMAGE;
                            msg.obj = object;
                            handlerimageview.sendMessage(msg);

                        } else {
                            // Several frames are cycled in order, one every 800 ms, and the
                            // sequence repeats until the card is rebound, the screen is destroyed
                            // or an exception ends the loop.
                            while (!isDestroyed()) {
                                for (int k = 0; k < dayPlan.get(i).getDrawableList().size(); k++) {
                                    Imageview object;
                                    object = new Imageview(holder.imageViewrepeattimes, dayPlan.get(i).getDrawableList().get(k));
                                    Message msg = Message.obtain();
                                    msg.what = CHANGEIMAGE;
                                    msg.obj = object;
                                    handlerimageview.sendMessage(msg);
                                    // With four frames a full cycle takes 3.2 s. Interrupting the
                                    // thread during this sleep is what ends the loop when the card
                                    // is rebound.
                                    Thread.sleep(800);
                                }

                            }

                        }
                    } catch (InterruptedException ex) {
                        // the card was rebound
                    } catch (Exception ex) {
                        // Other exceptions, such as an index error, end the animation for this
                        // card only, and the message is logged.
                        Log.e(TAG, ex.getMessage());
                    }
                }
            });
            holder.frames.start();

            holder.txtexercisename.setText(dayPlan.get(i).getTitle());


            // A non-zero hold time wins over the repeat count: 30 shows "30 s", otherwise a repeat
            // count of 12 shows "12 x".
            if (dayPlan.get(i).getFreezeposetime() != 0) {
                holder.txtrepeattimes.setText(dayPlan.get(i).getFreezeposetime() + " s");
            } else {
                holder.txtrepeattimes.setText(dayPlan.get(i).getRepeattimes() + " x");
            }
        }


        @Override
        public int getItemCount() {
            return dayPlan.size();
        }

        /**
         * Holds the card's views and the thread that is currently animating its image, so the next
         * bind can stop that thread.
         */
        public class exercisesviewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
            final ImageView imageViewrepeattimes;
            Context ctx;
            TextView txtexercisename, txtrepeattimes;
            Thread frames;

            /**
             * The plan list argument is accepted but not kept. The holder itself listens for
             * clicks on the whole card.
             */
            public exercisesviewholder(View itemView, Context context, final List<List<ExercisePlan>> planList) {
                super(itemView);
                this.ctx = context;
                txtexercisename = itemView.findViewById(R.id.txt_layoutexercise_exercisename);
                txtrepeattimes = itemView.findViewById(R.id.txt_layoutexercise_repeattimes);
                this.imageViewrepeattimes = itemView.findViewById(R.id.imgView_layoutexercise_repeattimes);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The position is read at click time, so it matches the card's current place in
                // the grid.
                int index = getAdapterPosition();
                startActivity(ExerciseInfoActivity.newIntent(Beginer_DayDetail_Activity.this,
                        dayPlan.get(index), index, day, 1, receiving_list));
            }

            public void onClickLongClick(View v) {

            }


        }

        /**
         * Built with the looper of the thread that creates the adapter; onCreate runs on the main
         * thread, so the drawable swaps happen there, where views may be changed.
         */
        Handler handlerimageview = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages with any other code are ignored.
                if (msg.what == CHANGEIMAGE) {
                    Imageview object = (Imageview) msg.obj;
                    object.getImageView().setImageDrawable(object.getDrawable());
                }
            }
        };


    }
}
