// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to set up: the stand-in never contacts an ad server. */
    public static void initialize(Context context) {
    }
}
