// Stand-in for the Facebook Audience Network SDK: a full-screen ad. No ad server can be reached
// here, so every load ends in onError, posted to the main thread after loadAd returns, and show()
// shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("InterstitialAd", "loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError("No ad server reachable"));
                }
            }
        });
    }

    public void show() {
        Log.i("InterstitialAd", "show " + placementId);
    }

    public void destroy() {
        Log.i("InterstitialAd", "destroy " + placementId);
        listener = null;
    }
}
