// Stand-in for the ad network's SDK, with no network: a load always succeeds and is reported from
// the main looper unless the ad is destroyed first, and show() puts up a plain dialog in place of
// the full-screen ad.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops the listener and any loaded ad, so a pending load reports nothing. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    /** Shows a loaded ad once; returns false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new AlertDialog.Builder(context).setTitle("Ad").setMessage(placementId).show();
        listener.onInterstitialDisplayed(this);
        return true;
    }

    /** The load settings, built in place. */
    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
