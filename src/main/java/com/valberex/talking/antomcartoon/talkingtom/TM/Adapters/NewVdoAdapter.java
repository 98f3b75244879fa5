/*
 * Binds NewVdoData videos and native ads to rows. VideoAdapter does all the work, and this type
 * only fixes the item class it takes.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Adapters;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.NewVdoData;

import java.util.ArrayList;

public class NewVdoAdapter extends VideoAdapter<NewVdoData> {

    public NewVdoAdapter(Context context, ArrayList<NewVdoData> NewVdoData, NativeAdsManager nativeAdsManager) {
        super(context, NewVdoData, nativeAdsManager);
    }
}
