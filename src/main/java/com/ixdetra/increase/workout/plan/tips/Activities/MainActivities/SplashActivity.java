/*
 * Full-screen launch screen. It initializes the ad SDK, gives the ad manager its context, and
 * starts loading interstitial and banner ads that later screens use. Two images slide in from
 * opposite sides while the go button plays a zoom animation. A background thread reveals the
 * button after four seconds, and tapping it opens MainActivity and closes this screen. The
 * manager's banner is destroyed both on that tap and in onDestroy.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.MainActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.R;

public class SplashActivity extends AppCompatActivity {
    TranslateAnimation animation1;
    ImageView txt_animate1;
    ImageView txt_animate2;
    ImageView button_Go;

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_splash );



        // The ad SDK is initialized and the manager given this activity as its context before any
        // load call below.
        AudienceNetworkAds.initialize( getApplicationContext() );
        AdsManager.getInstance().SetContext(SplashActivity.this);


        AdsManager.getInstance().loadAdmobInterstitialAds(getApplicationContext());



        NativeAdLayout fb_expBanner = findViewById(R.id.fb_banner);

        AdsManager.getInstance().loadBannerAd_FACEBOOK(SplashActivity.this,fb_expBanner);


        AdsManager.getInstance().loadIntersialAds_FACEBOOK(getApplicationContext());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        txt_animate1 = findViewById(R.id.text_to_animate_1);
        txt_animate2 = findViewById(R.id.text_to_animate_2);
        button_Go = findViewById(R.id.button_go_for_animate);


        // The first image starts 1000 pixels to the left of its place and slides into it over 2.5
        // seconds; setFillAfter keeps it at the end position. The second image mirrors this from
        // the right.
        TranslateAnimation animation1 = new TranslateAnimation(-1000,0,0,0);
        animation1.setDuration( 2500 );
        animation1.setFillAfter( true );

        txt_animate1.startAnimation( animation1 );
        txt_animate1.setVisibility( View.VISIBLE );


        TranslateAnimation animation2 = new TranslateAnimation(1000,0,0,0);
        animation2.setDuration( 2500 );
        animation2.setFillAfter( true );

        txt_animate2.startAnimation( animation2 );
        txt_animate2.setVisibility( View.VISIBLE );


        // The go button runs its zoom animation resource while it waits to be shown.
        playAnim();

        // The same view as button_Go, looked up again as a final local so the listener and the
        // timer thread can use it.
        final ImageButton btn_go = findViewById(R.id.button_go_for_animate);

        btn_go.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity, releases the banner, and finishes so Back does not return to
                // the splash.
                Intent i= new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                AdsManager.getInstance().destroyFacebookBanner(getApplicationContext());
                SplashActivity.this.finish();


            }
        } );


        // shows the go button after a delay
        Thread mThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The four-second wait runs off the main thread, and the visibility change is
                    // posted back because views may only be changed on the UI thread.
                    sleep(4000);
                    SplashActivity.this.runOnUiThread( new Runnable() {
                        public void run() {
                            btn_go.setVisibility( View.VISIBLE );
                        }
                    } );



                    super.run();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        mThread.start();
    }





    void playAnim()

    {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.tap_to_start_zoom);

        button_Go.startAnimation(animation);

    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Releases the manager's banner here as well, which covers exits other than the go button.
        AdsManager.getInstance().destroyFacebookBanner(SplashActivity.this);
        super.onDestroy();

    }




}
