// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: logs the app id it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    static final String TAG = "Ads";

    public static void initialize(Context context, String appId) {
        Log.i(TAG, "initialized: " + appId);
    }
}
