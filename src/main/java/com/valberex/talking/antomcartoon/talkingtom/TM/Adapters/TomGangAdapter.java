/*
 * Binds TomGangData videos and native ads to rows. VideoAdapter does all the work, and this type
 * only fixes the item class it takes.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Adapters;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.TomGangData;

import java.util.ArrayList;

public class TomGangAdapter extends VideoAdapter<TomGangData> {

    public TomGangAdapter(Context context, ArrayList<TomGangData> TomGangData, NativeAdsManager nativeAdsManager) {
        super(context, TomGangData, nativeAdsManager);
    }
}
