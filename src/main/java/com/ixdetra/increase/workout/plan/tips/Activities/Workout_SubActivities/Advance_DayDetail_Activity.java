/*
 * Shows one day of the advanced plan. onCreate reads the day number and progress list from the
 * intent. Day 0 stops after the banner is set up. Every fifth day swaps to a rest layout with ads
 * and records the day in SharedPreferences. Any other day lists its exercises from HardPlan in a
 * two-column grid, whose start button opens Start_Workout_Activity. Each grid card runs a
 * background thread that posts its exercise frames to a Handler on the main looper, which sets
 * them on the card's image so the pictures animate; hardPlanAdaper repeats the same card and frame
 * logic as a list-style adapter.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.ExercisePlan;
import com.ixdetra.increase.workout.plan.tips.Model.HardPlan;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.ArrayList;
import java.util.List;

public class Advance_DayDetail_Activity extends AppCompatActivity {

    private static final String TAG = "HARDPLAN";
    private List<List<ExercisePlan>> hardplanList = new ArrayList<>();
    private Button btnstart;
    private int day;
    /**
     * Extra keys for the intent that the start button sends.
     */
    private final String EXERCISE_DAY = "EXERCISEDAY";
    private final String CURRENTEXERCISE = "CURRENTEXERCISE";
    private final String PLAN = "PLAN";
    /**
     * Static, and refilled from string resources at the start of each onCreate, so the day suffix
     * added on rest days does not build up across visits.
     */
    private static String PREF_NAME="";
    private static String CURRENTPAGE="";
    private static String TOTALPAGE="";
    AdView mAdView;
    AdView restAdView;
    RelativeLayout restAdContainer;
    /**
     * May be null if the intent has no such extra. It is forwarded unchanged to the workout and
     * exercise info screens.
     */
    ArrayList<Integer> receiving_list;
    EasyPlanAdapter adaper;
    LinearLayoutManager mLayoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hard_plan_);
        RelativeLayout adContainer = findViewById(R.id.fb_banner);

        // Banner for the exercise layout. The rest branch replaces the layout and builds a second
        // banner for it.
        AdView mAdView = new AdView(getApplicationContext());
        AdsManager.getInstance().Admob(this, adContainer, mAdView);
        CURRENTPAGE = getResources().getString(R.string.PREF_CURRENTPAGE);
        TOTALPAGE = getResources().getString(R.string.PREF_TOTALPAGE);
        PREF_NAME = getResources().getString(R.string.PREF_HARD);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A missing extra gives 0. onCreate then returns with only the banner and the Up button
        // set up, without the day title or the list.
        day = getIntent().getIntExtra("day", 0);
        receiving_list = getIntent().getIntegerArrayListExtra("progress_list");
        if (day == 0)
            return;
        getSupportActionBar().setTitle("Day " + day + " Exercise Plan");
        // Loaded before the rest check, although the rest branch does not use it.
        List<ExercisePlan> plan = new HardPlan(getApplicationContext()).getDay(day);
        RecyclerView recyclerView = findViewById(R.id.listview_hardplan_exercise);

        // every fifth day is a rest day
        if (day % 5 == 0) {
            // Replacing the content view discards the grid found above. This branch returns before
            // any list setup, so the grid is never filled on rest days.
            setContentView(R.layout.activity_rest);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Rest Day");
            restAdView = new AdView(getApplicationContext());
            // Looked up again because the rest layout has its own container with this id.
            restAdContainer = findViewById(R.id.fb_banner);
            AdsManager.getInstance().Admob(getApplicationContext(), restAdContainer, restAdView);
            NativeAdLayout fbBanner = findViewById(R.id.fbBanner);
            AdsManager.getInstance().loadBannerAd_FACEBOOK(this, fbBanner);
            Button ok=findViewById(R.id.button_ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onBackPressed is overridden to finish, so OK closes this screen.
                    onBackPressed();
                }
            });
            // For day 10 each key becomes its resource string followed by "10". The values written
            // under those keys are 1 and 1.
            CURRENTPAGE = CURRENTPAGE+day;
            TOTALPAGE = TOTALPAGE+day;
            SharedPreferences pref = getSharedPreferences(PREF_NAME
                    , Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(CURRENTPAGE, 1);
            editor.putInt(TOTALPAGE, 1);
            // commit writes synchronously, so the values are stored before the method returns.
            editor.commit();
            return;
        }
        // The adapter keeps this list, so getItemCount needs it to be non-null.
        adaper = new EasyPlanAdapter(plan);

        // Two cards per row.
        mLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adaper);
        btnstart = findViewById(R.id.btnstarthardplan);
        btnstart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(Advance_DayDetail_Activity.this, Start_Workout_Activity.class);
                intent.putExtra(EXERCISE_DAY, day);
                // The progress list, the mode name and plan code 3 are passed on as they stand,
                // with 0 under CURRENTEXERCISE.
                intent.putIntegerArrayListExtra("progress_list",receiving_list);
                intent.putExtra("mode_name", "esayplan");
                intent.putExtra(CURRENTEXERCISE, 0);
                intent.putExtra(PLAN, 3);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up goes through onBackPressed, which finishes this screen and shows whatever screen
            // started it.
            onBackPressed();
        }
        // Returns true for every item, so each selection counts as handled.
        return true;
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    //Full Screen Call...
    public void FullScreencall() {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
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
        // Finishes directly instead of using the default back handling.
        finish();
    }

    /**
     * Binds one card per exercise in dayPlan; position i shows dayPlan.get(i).
     */
    public class EasyPlanAdapter extends RecyclerView.Adapter<EasyPlanAdapter.exercisesviewholder> {

        private List<ExercisePlan> dayPlan;
        private boolean isRestday;
        /**
         * Message code that handlerimageview matches before it updates an image.
         */
        static final int CHANGEIMAGE = 1;
        private int lenght = 1;

        public EasyPlanAdapter() {
            isRestday = true;

        }

        public EasyPlanAdapter(List<ExercisePlan> dayPlan) {
            this.dayPlan = dayPlan;
        }

        @NonNull
        @Override
        public EasyPlanAdapter.exercisesviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent; the RecyclerView attaches the view later.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_exercises, null);
            return new EasyPlanAdapter.exercisesviewholder(view,getApplicationContext(),hardplanList);
        }

        @Override
        public void onBindViewHolder(@NonNull EasyPlanAdapter.exercisesviewholder holder, int curindex) {
            // A rebound card first stops the frames of the exercise it showed before.
            if (holder.frames != null) {
                holder.frames.interrupt();
            }
            // cycles through the exercise frames on a background thread
            holder.frames = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                            // With one frame, the image is posted once and the thread ends at
                            // once. An empty frame list makes get(0) throw, and the generic catch
                            // below logs it.
                            if (dayPlan.get(curindex).getDrawableList().size() <= 1) {
                                Imageview imageview = new Imageview(holder.imageViewrepeattimes, dayPlan.get(curindex).getDrawableList().get(0));
                                // The image is set through the handler because views may only be
                                // changed on the main thread; this thread only sends messages.
                                Message message = Message.obtain();
                                message.what = CHANGEIMAGE;
                                message.obj = imageview;
                                handlerimageview.sendMessage(message);
                                return;
                            }
                            // Each frame stays for 800 ms, so a three-frame exercise repeats every
                            // 2.4 s. The loop ends when the screen is destroyed, or when a rebind's
                            // interrupt or another exception reaches the catch.
                            while (!isDestroyed()) {
                            // The frame count is read again on every pass of the inner loop.
                            for (int i = 0; i < dayPlan.get(curindex).getDrawableList().size(); i++) {
                                Imageview imageview = new Imageview(holder.imageViewrepeattimes, dayPlan.get(curindex).getDrawableList().get(i));

                                Message message = Message.obtain();
                                message.what = CHANGEIMAGE;
                                message.obj = imageview;
                                handlerimageview.sendMessage(message);
                                // An interrupt from a rebind usually lands during this sleep. It
                                // throws InterruptedException, which ends the thread.
                                Thread.sleep(800);
                                }
                            }
                    } catch (InterruptedException e) {
                            // the card was rebound
                    } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                    }
                }
            });
            // The thread starts before the text is set. Its first frame appears once the main
            // thread handles the message.
            holder.frames.start();
            holder.txtexercisename.setText(dayPlan.get(curindex).getTitle());
            // A nonzero hold time is shown in seconds, so 30 gives "30 s". Otherwise the repeat
            // count is shown, so 12 gives "12 x".
            if (dayPlan.get(curindex).getFreezeposetime() != 0) {
                holder.txtrepeattimes.setText(dayPlan.get(curindex).getFreezeposetime() + " s");
            }
            else {
                holder.txtrepeattimes.setText(dayPlan.get(curindex).getRepeattimes() + " x");
            }

        }

        @Override
        public int getItemCount() {
            return dayPlan.size();
        }


        /**
         * Holds one card's views and its frame thread, and opens the exercise details when the
         * card is tapped.
         */
        public class exercisesviewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView txtexercisename;
            TextView txtrepeattimes;

            final ImageView imageViewrepeattimes;
            Context ctx;
            /**
             * Current frame thread of this card, kept so the next bind can interrupt it. It is
             * null until the first bind.
             */
            Thread frames;

            public exercisesviewholder(@NonNull View itemView, Context ctx, List<List<ExercisePlan>> hardplanList) {
                super(itemView);
                this.ctx = ctx;
                txtexercisename = itemView.findViewById(R.id.txt_layoutexercise_exercisename);
                txtrepeattimes = itemView.findViewById(R.id.txt_layoutexercise_repeattimes);
                imageViewrepeattimes = itemView.findViewById(R.id.imgView_layoutexercise_repeattimes);
                itemView.setOnClickListener(this);
            }
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the card's current place in
                // dayPlan.
                int index = getAdapterPosition();
                // The details screen gets the tapped exercise, its index, the day, plan code 3 and
                // the progress list.
                startActivity(ExerciseInfoActivity.newIntent(Advance_DayDetail_Activity.this,
                        dayPlan.get(index), index, day, 3, receiving_list));
            }
            public void onClickLongClick(View v)
            {

            }
        }
        /**
         * Bound to the looper of the thread that builds the adapter. onCreate runs on the main
         * thread, so messages are handled there.
         */
        Handler handlerimageview=new Handler(Looper.myLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what){
                    // Only CHANGEIMAGE is handled; other codes are ignored.
                    case CHANGEIMAGE:Imageview obj= (Imageview) msg.obj;
                        obj.getImageView().setImageDrawable(obj.getDrawable());
                        break;
                }
            }
        };
    }

    /**
     * Pairs a target ImageView with the drawable to show, so both travel in one Message.obj.
     */
    class Imageview
    {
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
    /**
     * Same card and frame logic as EasyPlanAdapter, written for an AdapterView.
     */
    class hardPlanAdaper extends BaseAdapter {

        private List<ExercisePlan> dayPlan;
        private boolean isRestday;
        static final int CHANGEIMAGE = 1;
        private int lenght = 1;

        public hardPlanAdaper() {
            isRestday = true;

        }

        public hardPlanAdaper(List<ExercisePlan> dayPlan) {
            this.dayPlan = dayPlan;
            // The count is fixed here, so later changes to the list do not show up in getCount.
            lenght = dayPlan.size();
        }

        @Override
        public int getCount() {
            return lenght;
        }

        @Override
        public Object getItem(int position) {
            return dayPlan.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView(int curindex, View view, ViewGroup parent) {
            // A new view is inflated on every call; the view passed in is not reused.
            view = getLayoutInflater().inflate(R.layout.layout_exercises, null);
            TextView txtexercisename = view.findViewById(R.id.txt_layoutexercise_exercisename);
            final TextView txtrepeattimes = view.findViewById(R.id.txt_layoutexercise_repeattimes);
            ImageView imageviewinstruction = view.findViewById(R.id.imgView_layoutexercise_repeattimes);
            // Uses the same id as the line above, so both names refer to the same ImageView.
            final ImageView imageViewrepeattimes = view.findViewById(R.id.imgView_layoutexercise_repeattimes);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dayPlan.get(curindex).getDrawableList().size() <= 1) {
                            Imageview imageview = new Imageview(imageViewrepeattimes, dayPlan.get(curindex).getDrawableList().get(0));
                            Message message = Message.obtain();
                            message.what = CHANGEIMAGE;
                            message.obj = imageview;
                            handlerimageview.sendMessage(message);
                            return;
                        }
                        // There is no exit condition. The loop ends only when an exception, such
                        // as an interrupt during sleep, reaches the catch.
                        while (true) {
                            for (int i = 0; i < dayPlan.get(curindex).getDrawableList().size(); i++) {
                                Imageview imageview = new Imageview(imageViewrepeattimes, dayPlan.get(curindex).getDrawableList().get(i));

                                Message message = Message.obtain();
                                message.what = CHANGEIMAGE;
                                message.obj = imageview;
                                handlerimageview.sendMessage(message);
                                Thread.sleep(800);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }).start();
            txtexercisename.setText(dayPlan.get(curindex).getTitle());
            if (dayPlan.get(curindex).getFreezeposetime() != 0) {
                txtrepeattimes.setText(dayPlan.get(curindex).getFreezeposetime() + " s");
            }
            else {
                txtrepeattimes.setText(dayPlan.get(curindex).getRepeattimes() + " x");
            }

            return view;

        }
        /**
         * Same handler setup as in EasyPlanAdapter, bound to the looper of the thread that
         * constructs the adapter.
         */
        Handler handlerimageview=new Handler(Looper.myLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what){
                    case CHANGEIMAGE:Imageview obj= (Imageview) msg.obj;
                        obj.getImageView().setImageDrawable(obj.getDrawable());
                        break;
                }
            }
        };
    }
}
