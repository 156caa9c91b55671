// Stand-in for the ad SDK's InterstitialAd (the ad service is not rebuilt here): no network calls
// and no ad. A load is reported after a moment, as over a network: done when the device has an
// active network, failed when it has none. A show is reported as closed at once, as there is nothing
// to show. Both go through the main looper, as the real service reports them.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private static final long LOAD_MILLIS = 500;
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectivityManager connectivity;
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {
        connectivity = context.getSystemService(ConnectivityManager.class);
    }

    /**
     * The id is ignored here. The real class throws from loadAd when none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        boolean online = connectivity.getActiveNetwork() != null;
        handler.postDelayed(() -> {
            if (online) {
                loaded = true;
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        handler.post(() -> listener.onAdClosed());
    }
}
