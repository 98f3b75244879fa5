/*
 * Turns a video list into RecyclerView rows and, while the NativeAdsManager reports loaded ads,
 * puts ad rows among them. getItemCount, getItemViewType and onBindViewHolder each test isLoaded,
 * so all three must agree, and the owner has to call notifyDataSetChanged when that state changes.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdsManager;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.VideoData;
import com.valberex.talking.antomcartoon.talkingtom.TM.R;

import java.util.ArrayList;

/**
 * A row for each video, showing its title; a tap opens its link. Once the native ads have loaded,
 * an ad row follows every AD_INTERVAL videos, and the videos keep their order.
 */
public class VideoAdapter<T extends VideoData> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Videos per ad: every (AD_INTERVAL + 1)th position is an ad row.
     */
    static final int AD_INTERVAL = 2;
    private static final int VIDEO = 0;
    private static final int AD = 1;

    private final Context context;
    private final ArrayList<T> list;
    private final NativeAdsManager nativeAdsManager;

    public VideoAdapter(Context context, ArrayList<T> list, NativeAdsManager nativeAdsManager) {
        this.context = context;
        this.list = list;
        this.nativeAdsManager = nativeAdsManager;
    }

    @Override
    public int getItemCount() {
        // With ads there is one extra row for each full pair of videos: five videos give 5 + 5 / 2
        // = 7 rows.
        return nativeAdsManager.isLoaded() ? list.size() + list.size() / AD_INTERVAL : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With AD_INTERVAL = 2 the ad rows sit at positions 2, 5, 8 and so on.
        return nativeAdsManager.isLoaded() && (position + 1) % (AD_INTERVAL + 1) == 0 ? AD : VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == AD ? R.layout.row_ad : R.layout.row_video;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
        // inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both row layouts must have a TextView as their root view, or this cast fails.
        TextView row = (TextView) holder.itemView;
        if (holder.getItemViewType() == AD) {
            // Ads are taken in turn and wrap after the last, so rebinding a row may show another
            // headline.
            row.setText(nativeAdsManager.nextNativeAd().getAdHeadline());
            return;
        }
        // The ad rows above this position are skipped to find its video.
        int index = nativeAdsManager.isLoaded() ? position - position / (AD_INTERVAL + 1) : position;
        final T video = list.get(index);
        row.setText(video.getTitle());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getLink())));
            }
        });
    }
}
