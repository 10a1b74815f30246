// Stand-in for the StartApp SDK, served nowhere: no ad or splash is shown.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {
    public StartAppAd(Context context) {
        Log.i("StartAppAd", "new StartAppAd");
    }

    /**
     * These only log, whereas the StartApp SDK shows an ad or splash screen.
     */
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig splashConfig) {
        Log.i("StartAppAd", "showSplash");
    }

    public static void disableSplash() {
        Log.i("StartAppAd", "disableSplash");
    }
}
