// Stand-in for the ad network's SDK, with no network: loadAds() makes the asked number of native
// ads and reports them from the main looper, never inside loadAds() itself, so a listener set just
// after the call still hears it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final String placementId;
    private final int numAdsRequested;
    private final ArrayList<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.placementId = placementId;
        this.numAdsRequested = numAdsRequested;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.clear();
            for (int i = 1; i <= numAdsRequested; i++) {
                ads.add(new NativeAd("Sponsored " + i + " (" + placementId + ")"));
            }
            if (listener != null) {
                listener.onAdsLoaded();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return !ads.isEmpty();
    }

    /** The loaded ads in turn, starting over after the last. */
    public NativeAd nextNativeAd() {
        return ads.get(next++ % ads.size());
    }
}
