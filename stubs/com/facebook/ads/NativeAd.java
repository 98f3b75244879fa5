// Stand-in for the ad network's SDK: a native ad, of which the app shows the headline.
package com.facebook.ads;

public class NativeAd implements Ad {

    private final String headline;

    NativeAd(String headline) {
        this.headline = headline;
    }

    public String getAdHeadline() {
        return headline;
    }
}
