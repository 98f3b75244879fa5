// Stand-in for the ad network's SDK (an ad service, not rebuilt here): what an ad is to its listeners.
package com.facebook.ads;

public interface Ad {
}
