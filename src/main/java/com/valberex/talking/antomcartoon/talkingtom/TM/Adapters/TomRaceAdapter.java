/*
 * Binds TomRaceData videos and native ads to rows. VideoAdapter does all the work, and this type
 * only fixes the item class it takes.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Adapters;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.TomRaceData;

import java.util.ArrayList;

public class TomRaceAdapter extends VideoAdapter<TomRaceData> {

    public TomRaceAdapter(Context context, ArrayList<TomRaceData> TomRaceData, NativeAdsManager nativeAdsManager) {
        super(context, TomRaceData, nativeAdsManager);
    }
}
