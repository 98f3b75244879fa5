// Stand-in for the ad network's SDK: the error its listeners receive. The stand-in never fails.
package com.facebook.ads;

public class AdError {
}
