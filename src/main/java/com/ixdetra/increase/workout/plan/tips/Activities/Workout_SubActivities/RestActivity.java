/*
 * Shows the rest layout with an AdMob banner in fb_banner and a Facebook native banner in
 * fbBanner. Unlike the rest branch of the day-detail screen, it stores no progress and sets no
 * button listener.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Workout_SubActivities;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.R;

public class RestActivity extends AppCompatActivity {
    AdView mAdView;
    RelativeLayout adContainer;
    Button btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest);
        Log.e("inRestActivity","yes");

        mAdView = new AdView(getApplicationContext());
        adContainer = findViewById(R.id.fb_banner);
        AdsManager.getInstance().Admob(getApplicationContext(), adContainer, mAdView);

        NativeAdLayout fbnativelayout = findViewById(R.id.fbBanner);
        AdsManager.getInstance().loadBannerAd_FACEBOOK(RestActivity.this,fbnativelayout);

    }

    /**
     * Back simply closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
