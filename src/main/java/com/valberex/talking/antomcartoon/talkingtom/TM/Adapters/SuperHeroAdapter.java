/*
 * Binds SuperHeroData videos and native ads to rows. VideoAdapter does all the work, and this type
 * only fixes the item class it takes.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Adapters;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.SuperHeroData;

import java.util.ArrayList;

public class SuperHeroAdapter extends VideoAdapter<SuperHeroData> {

    public SuperHeroAdapter(Context context, ArrayList<SuperHeroData> SuperHeroData, NativeAdsManager nativeAdsManager) {
        super(context, SuperHeroData, nativeAdsManager);
    }
}
