/*
 * Shows a detail screen with ad slots and a pager of meal images. onCreate hands the banner
 * container and the two native-ad containers to the AdsManager singleton, configures the toolbar
 * with an up button, and attaches a ViewPagerFor_DietPlan adapter to the pager. Both the toolbar
 * home button and the back action simply finish this activity.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.R;

public class DietHealthyPlan_Activity extends AppCompatActivity {

    ImageView img1,img2;

    //Ads Variable
    AdView mAdView;

    //FB NativeLayout
    com.facebook.ads.NativeAdLayout nativeAdLayout;

    TextView breakfast,vegetrians,nonvegetrians;

    public static ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_healthy_plan_);

        //Banner
        RelativeLayout bannerLayout = findViewById(R.id.fb_banner);
        // A fresh banner view is created on the application context and handed to AdsManager
        // together with the layout it should be placed into.
        AdView adView = new AdView(getApplicationContext());
        AdsManager.getInstance().Admob(DietHealthyPlan_Activity.this,bannerLayout,adView);

        FrameLayout admobNative = findViewById(R.id.admobBanner);
       AdsManager.getInstance().showAdmobNative(DietHealthyPlan_Activity.this, admobNative, R.layout.native_admob_transparent);

        //FB_nativeAd
        NativeAdLayout nativeLayout = findViewById(R.id.native_ad_container);
        AdsManager.getInstance().loadNativeAd_FACEBOOK(getApplicationContext(),nativeLayout,R.layout.native_fb_transparent);

        //initializing toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_diethealthyplan);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Detail");
        ((ViewPager) findViewById(R.id.viewpager_dietplan)).setAdapter(new ViewPagerFor_DietPlan(this));
    }//onCreate ends

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing home through onBackPressed gives both paths the same finish-only behaviour.
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling and just finishes this activity, with no further
        // navigation.
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}//DietHealthyPlan_Activity class ends
