/*
 * Shows a 30-day workout plan for one of three levels, chosen by the "PLAN" int extra, as a
 * two-column grid of day tiles under an auto-rotating image pager with dot indicators. onCreate
 * sets up the ads, the pager, its dots and a timer, then loads the chosen level's saved per-day
 * progress into dayprogresslist. That loading must happen before the grid adapter is built,
 * because the adapter and the click handler both read that list. dayItemList and dayprogresslist
 * share indexes: position 0 is day 1. Tapping a day opens a completion screen when its value is
 * 100, otherwise the level's day-detail screen.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.gms.ads.AdView;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.TinyDB;
import com.ixdetra.increase.workout.plan.tips.R;
import com.ixdetra.increase.workout.plan.tips.ViewModel.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Beginer_Inter_AdvanceActivity extends AppCompatActivity {
    private static final String TAG = "EXERCISEHOME_" ;
    /**
     * Reassigned in every Holder constructor, so it ends up referring to the progress bar of the
     * row view created most recently.
     */
    @SuppressLint("StaticFieldLeak")
    public static CircleProgressBar progress;
    /**
     * Set to the newly created activity in onCreate and returned by getInstace.
     */
    @SuppressLint("StaticFieldLeak")
    public static Beginer_Inter_AdvanceActivity exerciseHomeActivity;
    SharedPreferences sp;
    /**
     * Per-day values read by SavedProgress: progressN comes from key "progressN" and belongs to
     * day N.
     */
    int progress1,progress2,progress3,progress4,progress5,progress6,progress7,progress8,progress9,progress10;
    int progress11,progress12,progress13,progress14,progress15,progress16,progress17,progress18,progress19,progress20;
    int progress21,progress22,progress23,progress24,progress25,progress26,progress27,progress28,progress29,progress30;
    private static String PREF_ESAYNAME="";
    private static String PREF_MEDNAME="";
    private static String PREF_HARDNAME="";
    private static String PREF_ESAYDAY="";
    private static String PREF_MEDDAY="";
    private static String PREF_HARDDAY="";
    private static String TOTALPAGE;
    /**
     * Intent extra key for the plan level; onCreate reads it with a default of 0.
     */
    private static final String PLAN = "PLAN";

    /**
     * Values of the PLAN extra. Only these three select a progress file in onCreate.
     */
    private static final int ESAYPLAN = 1;
    private static final int MEDIUMPLAN = 2;
    private static final int HARDPLAN = 3;

    LinearLayoutManager mLayoutManager;
    /**
     * Day labels built by initDays, 30 entries in day order.
     */
    private final List<dayItem> dayItemList = new ArrayList<>(30);
    /**
     * Raw list of Integer progress values filled by SavedProgress in the same order as
     * dayItemList. It is created as an ArrayList, which is why the casts to ArrayList<Integer> for
     * intents and TinyDB succeed.
     */
    private final List dayprogresslist = new ArrayList<>(30);
    TinyDB tinyDB;
    /**
     * Kept on the activity rather than the adapter: dayAdapter.setAdapterListener writes it and
     * Holder.onClick reads it.
     */
    private ItemClickListener recycleItemListener;

    ViewPager viewPager;
    LinearLayout sliderDotspanel;
    private int dotscount;
    private ImageView[] dots;
    public static String CURRENTPAGE;
    public static int prog_check;
    Timer timer;
    /**
     * Returns the instance stored by the last onCreate, or null if none has run yet.
     */
    public static Beginer_Inter_AdvanceActivity getInstace(){
        return exerciseHomeActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_home);
        // Created before the plan is loaded, because SavedProgress writes the progress list into
        // it.
        tinyDB=new TinyDB(getApplicationContext());
        RelativeLayout adContainer = findViewById(R.id.fb_banner);
        AdView mAdView = new AdView(getApplicationContext());
        // Hands the banner container and a new AdView to the shared AdsManager instance.
        AdsManager.getInstance().Admob(this, adContainer,mAdView);

        // One interstitial per opening of this screen: the first kind is shown if its ad is
        // already loaded, otherwise the second kind's show method is called.
        if(AdsManager.getInstance().facebook_intersialAd.isAdLoaded())
        {
            AdsManager.getInstance().ShowFacebookInterstitalAds(getApplicationContext());
        }
        else {
            AdsManager.getInstance().ShowAdmobInterstitalAds(getApplicationContext());
        }

        // The string resources below are copied into static fields on every onCreate.
        exerciseHomeActivity = this;
        PREF_ESAYNAME=getResources().getString(R.string.PREF_ESAY);
        PREF_MEDNAME=getResources().getString(R.string.PREF_MED);
        PREF_HARDNAME=getResources().getString(R.string.PREF_HARD);
        PREF_ESAYDAY=getResources().getString(R.string.PREF_ESAYDAY);
        PREF_MEDDAY=getResources().getString(R.string.PREF_MEDDAY);
        PREF_HARDDAY=getResources().getString(R.string.PREF_HARDDAY);
        CURRENTPAGE=getResources().getString(R.string.PREF_CURRENTPAGE);
        TOTALPAGE=getResources().getString(R.string.PREF_TOTALPAGE);

        viewPager = findViewById(R.id.viewPager);
        sliderDotspanel = findViewById(R.id.SliderDots);


        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(Beginer_Inter_AdvanceActivity.this);
        viewPager.setAdapter(viewPagerAdapter);

        // One dot per pager page. Lighting dots[0] further down requires the adapter to report at
        // least one page.
        dotscount = viewPagerAdapter.getCount();
        dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            params.setMargins(8, 0, 8, 0);

            // Each dot gets 8 px of margin on its left and right.
            sliderDotspanel.addView(dots[i], params);

        }

        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Every dot is reset first, so only the selected page's dot stays active.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });


        timer = new Timer();
        // First tick after 800 ms, then one every 8000 ms. The task runs on the Timer's own
        // thread, until onDestroy cancels it.
        timer.scheduleAtFixedRate(new MyTimerTask(), 800, 8000);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Workout Plan");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The plan level, or 0 when the extra is absent. The click listener below captures it, so
        // taps route by the same level that picked the progress file.
        int tag=getIntent().getIntExtra(PLAN, 0);

        Log.i(TAG, "Plan : "+ tag);
        // Each case picks a SharedPreferences file and fills dayprogresslist. This must run before
        // the adapter is created at the next step, because binding reads that list by position.
        switch (tag) {
            case ESAYPLAN:
                loadEsayPlanBar();
                break;
            case MEDIUMPLAN:
                loadMediumPlanBar();
                break;
            case HARDPLAN:
                loadHardPlanBar();
                break;
        }
        initDays();
        RecyclerView recycleViewDays = findViewById(R.id.recycleview_days_homactivity);
        // Two columns: days 1 and 2 fill the first row, days 29 and 30 the last of 15 rows.
        recycleViewDays.setLayoutManager((mLayoutManager  = new GridLayoutManager(this, 2)));
        recycleViewDays.setHasFixedSize(false);
        dayAdapter dayAdapter = new dayAdapter(dayItemList, dayprogresslist);
        recycleViewDays.setAdapter(dayAdapter);
        dayAdapter.setAdapterListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only a value of exactly 100 opens the completion screen. Any other value opens
                // the level's detail screen.
                int progress= (int)dayprogresslist.get(position);
                switch (tag) {
                    case ESAYPLAN:
                        Log.e("progress", String.valueOf(dayprogresslist.get(position)));
                        Log.e("easyplanClick", "yess");
                        if (progress==100) {
                            Intent i=new Intent(Beginer_Inter_AdvanceActivity.this, CompleteExercises.class);
                            startActivity(i);
                        } else {

                            Intent i=new Intent(Beginer_Inter_AdvanceActivity.this, Beginer_DayDetail_Activity.class);
                            // The day number is one-based: position 0 sends day 1. The whole
                            // progress list is sent along with it.
                            i.putExtra("day",position+1);
                            i.putIntegerArrayListExtra("progress_list",(ArrayList<Integer>)dayprogresslist);
                            // Each level sends its own mode_name string: "esayplan", "medium_plan"
                            // or "hardplan".
                            i.putExtra("mode_name","esayplan");
                            startActivity(i);

                        }
                        break;
                    case MEDIUMPLAN:
                        if (progress==100) {

                            Intent intent=new Intent(Beginer_Inter_AdvanceActivity.this, CompleteExercises.class);
                            startActivity(intent);
                        } else {


                            Log.e("position is ",position+"");
                            Intent intent=new Intent(Beginer_Inter_AdvanceActivity.this,Intermediate_DayDetail_Activity.class);
                            intent.putExtra("day",position+1);
                            intent.putIntegerArrayListExtra("progress_list",(ArrayList<Integer>)dayprogresslist);
                            intent.putExtra("mode_name","medium_plan");
                            startActivity(intent);

                        }
                        break;
                    case HARDPLAN:
                        if (progress==100) {

                            Intent intent=new Intent(Beginer_Inter_AdvanceActivity.this,CompleteExercises.class);
                            startActivity(intent);
                        } else {

                            Log.e("position is ",position+"");
                            Intent intent=new Intent(Beginer_Inter_AdvanceActivity.this,Advance_DayDetail_Activity.class);
                            intent.putExtra("day",position+1);
                            intent.putIntegerArrayListExtra("progress_list",(ArrayList<Integer>)dayprogresslist);
                            intent.putExtra("mode_name","hardplan");
                            startActivity(intent);

                        }
                        break;
                }
            }
        });

    }
    /**
     * Runs on the Timer thread, so the page change is posted to the UI thread; ViewPager may only
     * be touched there.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            Beginer_Inter_AdvanceActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cycles 0 → 1 → 2 → 0. Any other current item jumps back to 0.
                    if(viewPager.getCurrentItem() == 0){
                        viewPager.setCurrentItem(1);

                    }else if(viewPager.getCurrentItem() == 1){
                        viewPager.setCurrentItem(2);
                    }else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });

        }

    }
    /**
     * Each loader only chooses the SharedPreferences file name and then reads the same 30 keys.
     * Any code that opens the same name shares that level's data.
     */
    private void loadEsayPlanBar() {
        sp=getSharedPreferences("easy_mode",Context.MODE_PRIVATE);
        SavedProgress();
    } private void loadMediumPlanBar() {
    sp=getSharedPreferences("medium_mode",Context.MODE_PRIVATE);
    SavedProgress();
} private void loadHardPlanBar() {
    sp=getSharedPreferences("hard_mode",Context.MODE_PRIVATE);
    SavedProgress();
}

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, not just on creation.
        setProtraitOrientation();

    }

    @Override
    protected void onDestroy() {
        // Stops future ticks before the activity is torn down, so no page change is posted after
        // destruction.
        timer.cancel();
        super.onDestroy();
    }

    private void setProtraitOrientation() {
        // Portrait is only requested when a different orientation is currently requested.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Receives the tapped view and its adapter position. onCreate installs one implementation
     * through dayAdapter.setAdapterListener.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Days divisible by 5 are rest days. For example, day 5 at position 4 and day 30 at position
     * 29 match the positions the adapter hides for rest tiles.
     */
    private void initDays() {
        for (int i = 1; i <= 30; i++) {
            // Rest days use the four-argument constructor with the rest drawable. Exercise days
            // use the three-argument one, which leaves drawable at 0.
            if (i % 5 == 0)
                dayItemList.add(new dayItem("Day "+i, "Rest Day", R.drawable.rest_final,0));
            else
                dayItemList.add(new dayItem("Day "+i, "Exercise Day",0));
        }
    }

    /**
     * Label data for one tile. initDays always passes a progress of 0; the adapter takes the
     * displayed progress from the separate dayprogress list.
     */
    class dayItem {

        public dayItem(String day, String totaldayexercise, int drawable, int progress) {
            this.day = day;
            this.totaldayexercise = totaldayexercise;
            this.drawable = drawable;
            this.progress = progress;
        }

        public dayItem(String day, String totaldayexercise, int progress) {
            this.day = day;
            this.totaldayexercise = totaldayexercise;
            this.progress = progress;
        }

        public dayItem() {

        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setTotaldayexercise(String totaldayexercise) {
            this.totaldayexercise = totaldayexercise;
        }

        public String getDay() {
            return day;
        }

        public int getDrawable() {
            return drawable;
        }

        public int getProgress() {
            return progress;
        }

        public String getTotaldayexercise() {
            return totaldayexercise;
        }

        private String day;
        private String totaldayexercise;
        private int drawable;
        private int progress;
    }

    /**
     * Wraps one inflated tile and forwards clicks on the whole tile to the activity's listener.
     */
    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
             // Writes the static progress field, not a Holder field, so each new holder overwrites
             // it.
             progress=itemView.findViewById(R.id.prgbar_completeexercisestatus);
        }

        @Override
        public void onClick(View v) {
            // Clicks are forwarded only after a listener has been installed. The position comes
            // from getAdapterPosition at click time.
            if (recycleItemListener != null) {
                recycleItemListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    class dayAdapter extends RecyclerView.Adapter<Holder> {

        /**
         * These hold the same list objects onCreate passes in, not copies.
         */
        public List<Beginer_Inter_AdvanceActivity.dayItem> dayItems;
        public List<Integer> dayprogress;

        public dayAdapter(List<Beginer_Inter_AdvanceActivity.dayItem> dayItems, List<Integer> dayprogress) {

            this.dayItems = dayItems;
            this.dayprogress=dayprogress;


        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed for layout params, and false leaves attaching to RecyclerView.
            return new Holder(getLayoutInflater().inflate(R.layout.layout__homeactivity_exercises, parent, false));
        }

        @Override
        public int getItemViewType(final int position) {
            // Giving every position its own view type stops RecyclerView from reusing a holder at
            // a different position. This way a rest tile's hidden text and bar never carry over
            // into an exercise-day tile.
            return position;

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            View itemView = holder.itemView;
            TextView textView = itemView.findViewById(R.id.layout_exercisehome_txtDay);
            // This row's own bar, not the one of the row created last.
            CircleProgressBar progress = itemView.findViewById(R.id.prgbar_completeexercisestatus);
            textView.setText(dayItems.get(position).getDay());

            // Values below 100 are shown as stored; 100 and above are drawn as 100. For example,
            // 40 shows 40 and 130 shows 100.
            if(dayprogress.get(position)<100){

                    progress.setProgress(dayprogress.get(position));

            }
         else
         {
             progress.setProgress(100);
             Log.e("progress", String.valueOf(progress.getProgress()));

         }
            // The rest-day positions from initDays: the image is shown, the day text is hidden but
            // keeps its space, and the bar is removed from layout.
            if(position==4 || position==9|| position==14 || position==19|| position==24 || position==29){
                ImageView imageView=itemView.findViewById(R.id.imgview_completeexercisestatus);
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                progress.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // 30 after initDays.
            return dayItems.size();
        }

        /**
         * Stores the listener on the outer activity, where Holder.onClick reads it.
         */
        public void setAdapterListener(Beginer_Inter_AdvanceActivity.ItemClickListener recycleItemListener) {
            Beginer_Inter_AdvanceActivity.this.recycleItemListener = recycleItemListener;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like Back, which here finishes the activity. Returning true for
        // every item marks all menu selections as handled.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // Ends the activity with finish alone, without the default back handling.
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Hides the navigation bar on the current window's decor view.
     */
    public void FullScreencall() {
        // API levels 12 to 18 hide the navigation bar; API 11 and below get nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // With IMMERSIVE_STICKY, a swipe shows the bars only briefly and they hide again on
            // their own.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Requires sp to be set first, which each load…PlanBar method does. Each call appends 30
     * values to dayprogresslist; onCreate calls it at most once, through the plan switch.
     */
    public void SavedProgress(){

        progress1 = sp.getInt("progress1", 0); //0 is the default value.
        progress2 = sp.getInt("progress2", 0);
        progress3 = sp.getInt("progress3", 0);
        progress4 = sp.getInt("progress4", 0);
        progress5 = sp.getInt("progress5", 0);
        progress6 = sp.getInt("progress6", 0);
        progress7 = sp.getInt("progress7", 0);
        progress8 = sp.getInt("progress8", 0);
        progress9 = sp.getInt("progress9", 0);
        progress10 = sp.getInt("progress10", 0);
        progress11 = sp.getInt("progress11", 0);
        progress12 = sp.getInt("progress12", 0);
        progress13 = sp.getInt("progress13", 0);
        progress14 = sp.getInt("progress14", 0);
        progress15 = sp.getInt("progress15", 0);
        progress16 = sp.getInt("progress16", 0);
        progress17 = sp.getInt("progress17", 0);
        progress18 = sp.getInt("progress18", 0);
        progress19 = sp.getInt("progress19", 0);
        progress20 = sp.getInt("progress20", 0);
        progress21 = sp.getInt("progress21", 0);
        progress22 = sp.getInt("progress22", 0);
        progress23 = sp.getInt("progress23", 0);
        progress24 = sp.getInt("progress24", 0);
        progress25 = sp.getInt("progress25", 0);
        progress26 = sp.getInt("progress26", 0);
        progress27 = sp.getInt("progress27", 0);
        progress28 = sp.getInt("progress28", 0);
        progress29 = sp.getInt("progress29", 0);
        progress30 = sp.getInt("progress30", 0);
        // Appended in day order, so index i holds day i + 1 (index 0 holds progress1).
        dayprogresslist.add(progress1);
        dayprogresslist.add(progress2);
        dayprogresslist.add(progress3);
        dayprogresslist.add(progress4);
        dayprogresslist.add(progress5);
        dayprogresslist.add(progress6);
        dayprogresslist.add(progress7);
        dayprogresslist.add(progress8);
        dayprogresslist.add(progress9);
        dayprogresslist.add(progress10);
        dayprogresslist.add(progress11);
        dayprogresslist.add(progress12);
        dayprogresslist.add(progress13);
        dayprogresslist.add(progress14);
        dayprogresslist.add(progress15);
        dayprogresslist.add(progress16);
        dayprogresslist.add(progress17);
        dayprogresslist.add(progress18);
        dayprogresslist.add(progress19);
        dayprogresslist.add(progress20);
        dayprogresslist.add(progress21);
        dayprogresslist.add(progress22);
        dayprogresslist.add(progress23);
        dayprogresslist.add(progress24);
        dayprogresslist.add(progress25);
        dayprogresslist.add(progress26);
        dayprogresslist.add(progress27);
        dayprogresslist.add(progress28);
        dayprogresslist.add(progress29);
        dayprogresslist.add(progress30);
        // Saves the 30 values in TinyDB under "Progress30Days", so they can be read back by that
        // key.
        tinyDB.putListInt("Progress30Days", (ArrayList<Integer>)dayprogresslist);

    }
}
