// Stand-in for the maker's ad library, which can't be had here: no interstitial is shown.
package com.example.ferran.myadslib.volley;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MyAds {
    public static void Load(Context context) {
        Log.i("MyAds", "Load");
    }

    public static void ShowInterstitial(Activity activity) {
        Log.i("MyAds", "ShowInterstitial");
    }
}
