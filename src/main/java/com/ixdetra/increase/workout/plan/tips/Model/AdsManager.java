package com.ixdetra.increase.workout.plan.tips.Model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * One place for every ad the screens show: AdMob banners, natives and interstitials, and Facebook
 * banners, natives and interstitials. A screen hands in its container; an ad that does not fill
 * leaves the container empty and the screen works as before.
 */
public class AdsManager {
    private static final String ADMOB_BANNER_ID = "admob_banner";
    private static final String ADMOB_NATIVE_ID = "admob_native";
    private static final String ADMOB_INTERSTITIAL_ID = "admob_interstitial";
    private static final String FACEBOOK_BANNER_ID = "facebook_banner";
    private static final String FACEBOOK_NATIVE_ID = "facebook_native";
    private static final String FACEBOOK_INTERSTITIAL_ID = "facebook_interstitial";
    private static AdsManager instance;

    /**
     * Replaced by loadIntersialAds_FACEBOOK; until then an ad that was never loaded, so screens
     * can ask isAdLoaded() before the splash screen has run.
     */
    public InterstitialAd facebook_intersialAd = new InterstitialAd(null, FACEBOOK_INTERSTITIAL_ID);
    private com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    private com.facebook.ads.AdView facebookBanner;
    private Context context;

    private AdsManager() {
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void SetContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Puts the banner into the container unless the caller has already added it there.
     */
    public void Admob(Context context, RelativeLayout container, AdView adView) {
        if (adView.getParent() == null) {
            container.addView(adView);
        }
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(ADMOB_BANNER_ID);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the native ad in the given layout once it loads; without one the frame is hidden.
     */
    public void showAdmobNative(final Context context, final FrameLayout frame, final int layout) {
        new AdLoader.Builder(context, ADMOB_NATIVE_ID).withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frame.removeAllViews();
                frame.addView(LayoutInflater.from(context).inflate(layout, frame, false));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                frame.setVisibility(View.GONE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    public void loadAdmobInterstitialAds(Context context) {
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);
        admobInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void ShowAdmobInterstitalAds(Context context) {
        if (admobInterstitialAd != null && admobInterstitialAd.isLoaded()) {
            admobInterstitialAd.show();
        }
    }

    public void loadBannerAd_FACEBOOK(Context context, NativeAdLayout container) {
        facebookBanner = new com.facebook.ads.AdView(context, FACEBOOK_BANNER_ID, AdSize.BANNER_HEIGHT_50);
        container.addView(facebookBanner);
        facebookBanner.loadAd();
    }

    public void loadIntersialAds_FACEBOOK(Context context) {
        facebook_intersialAd = new InterstitialAd(context, FACEBOOK_INTERSTITIAL_ID);
        facebook_intersialAd.loadAd();
    }

    public void ShowFacebookInterstitalAds(Context context) {
        if (facebook_intersialAd.isAdLoaded()) {
            facebook_intersialAd.show();
        }
    }

    /**
     * Shows the native ad in the given layout inside the container once it has loaded.
     */
    public void loadNativeAd_FACEBOOK(Context context, NativeAdLayout container, int layout) {
        NativeAd nativeAd = new NativeAd(context, FACEBOOK_NATIVE_ID);
        nativeAd.loadAd();
        if (nativeAd.isAdLoaded()) {
            container.addView(LayoutInflater.from(context).inflate(layout, container, false));
        }
    }

    public void destroyFacebookBanner(Context context) {
        if (facebookBanner != null) {
            facebookBanner.destroy();
            facebookBanner = null;
        }
    }
}
