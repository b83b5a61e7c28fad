/*
 * Shows nine healthy foods as swipeable pages. onCreate fills three parallel arrays of string and
 * drawable resource ids, sets up the toolbar, and attaches a FragmentStatePagerAdapter to the
 * ViewPager. The inner adapter builds one fragment_diethealthInstruction per page and passes that
 * position's title, description and image ids to it in a Bundle under fixed keys, which the
 * fragment reads back. The arrays must be filled before the adapter is asked for a page. Each
 * array must also hold at least TOTAL_FOODS entries, because getCount returns that constant rather
 * than an array length. The toolbar home button returns to MainActivity.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdetra.increase.workout.plan.tips.Activities.MainActivities.MainActivity;
import com.ixdetra.increase.workout.plan.tips.R;

public class DietHealthInstruction_Activity extends AppCompatActivity {

    private static final String TAG = "DIET_ACTIVITY";
    /**
     * Page count reported by the adapter. It must match the length of title, description and
     * drawable, or getItem indexes past their end.
     */
    private static final int TOTAL_FOODS=9;

    /**Constant variables for fragment keys **/
    private static final String TITLE="TITLE";
    /**
     * These Bundle keys must equal the keys fragment_diethealthInstruction reads; if they differ,
     * the fragment falls back to its default id of 0.
     */
    private static final String FOOD_DESCRIP="FOODDESCRIPTION";
    private static final String DRAWABLE_ID="DRAWABLEID";

    /**
     * Parallel arrays indexed by page position, where entry i of each array describes the same
     * food, so reordering one means reordering all three in step.
     */
    private int [] title;
    private int [] description;
    private int [] drawable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_health_instruction_);

        //initializing foods title/des/drawable
        title=new int[]{R.string.diaryproducts,R.string.eggs,R.string.chicken,R.string.soybean,R.string.banana,R.string.oatmeal,R.string.nutsandseeds,R.string.leafygreenvegetables,R.string.fish};
        description=new int[]{R.string.diaryproducts_dep,R.string.eggs_dep,R.string.chicken_dep,R.string.soybean_dep,R.string.banana_dep,
                R.string.oatmeal_dep,R.string.nutsandseeds_dep,R.string.leafygreenvegetables_dep,R.string.fish_dep};
        drawable=new int[]{R.drawable.d_diaryproducts,R.drawable.d_eggs,R.drawable.d_chicken,R.drawable.d_soybean,R.drawable.d_banana,R.drawable.d_oatmeal,R.drawable.d_nutsandseeds,R.drawable.d_leafygreenvegetables,R.drawable.d_fish};

        //initializing toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_diethealthacitivity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Healthy Food");

        //initializing viewpager
        ViewPager viewPager = findViewById(R.id.viewpager_diethealthactivity);
        // The inner adapter reads this activity's arrays directly, which is why they are assigned
        // above before the pager can request any page.
        Fragmentadapter fragmentadapter = new Fragmentadapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentadapter);

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });

    }//onCreate ends

    //adapter fragment
    class Fragmentadapter extends FragmentStatePagerAdapter{

        public Fragmentadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built on every call, and the pager may destroy and later recreate
            // pages. The arguments Bundle is what lets a recreated fragment show the same food;
            // for position 2, it carries the chicken title, description and image ids.
            fragment_diethealthInstruction fragment_diethealthInstruction = new fragment_diethealthInstruction();
            Bundle bundle = new Bundle();

            //Adding to bundle with key value pair
            bundle.putInt(TITLE,title[position]);
            bundle.putInt(FOOD_DESCRIP,description[position]);
            bundle.putInt(DRAWABLE_ID,drawable[position]);

            //Setting bundle data to fragment
            fragment_diethealthInstruction.setArguments(bundle);

            return fragment_diethealthInstruction;
        }

        @Override
        public int getCount() {
            return TOTAL_FOODS;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes this activity and explicitly starts MainActivity instead of relying on
            // the back stack.
            Intent intent = new Intent(DietHealthInstruction_Activity.this,MainActivity.class);
            finish();
            startActivity(intent);
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    //Full Screen Call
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}//DietHealthInstruction_Activit class ends
