// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Ends at once as no fill. */
    public void loadAd() {
        loaded = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows nothing unless an ad was loaded, which never happens here. */
    public boolean show() {
        return loaded;
    }
}
