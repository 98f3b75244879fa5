/*
 * Shows the TomRaceData items in a vertical RecyclerView, with a NativeAdsManager passed to the
 * adapter, and displays an interstitial once it loads. The arguments carry four lists and a title.
 * Only TomRaceData is shown; the other three lists are held just so the back button can pass all
 * four to a new MainFragment. The manager's onAdsLoaded callback refreshes the adapter, and
 * onDestroyView destroys the interstitial created in onCreateView.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valberex.talking.antomcartoon.talkingtom.TM.Adapters.TomRaceAdapter;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.NewVdoData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.SuperHeroData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.TomGangData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.TomRaceData;
import com.valberex.talking.antomcartoon.talkingtom.TM.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

public class Video2Fragment extends Fragment implements NativeAdsManager.Listener {

    TextView TitleText;
    ImageView backButton;
    RecyclerView recyclerView;
    TomRaceAdapter adapter;
    /**
     * These empty defaults stand only when no arguments exist. With arguments, any key that was
     * not stored becomes null here.
     */
    ArrayList<NewVdoData> NewVdoData = new ArrayList<>();
    ArrayList<SuperHeroData> SuperHeroData = new ArrayList<>();
    ArrayList<TomGangData> TomGangData = new ArrayList<>();
    ArrayList<TomRaceData> TomRaceData = new ArrayList<>();
    private InterstitialAd interstitialAd;
    NativeAdsManager nativeAdsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video2, container, false);

        backButton = view.findViewById(R.id.backButton);
        TitleText = view.findViewById(R.id.titleTxt);

        // The header text is set only on this branch; without arguments it keeps whatever the
        // layout defines.
        if (getArguments() != null) {
            NewVdoData = (ArrayList<NewVdoData>) getArguments().getSerializable("NewVdoData");
            SuperHeroData = (ArrayList<SuperHeroData>) getArguments().getSerializable("SuperHeroData");
            TomGangData = (ArrayList<TomGangData>) getArguments().getSerializable("TomGangData");
            TomRaceData = (ArrayList<TomRaceData>) getArguments().getSerializable("TomRaceData");
            TitleText.setText(getArguments().getString("titleTxt"));
        }
        else{
            // Without arguments the screen still builds, showing an empty list.
            Toast.makeText(getContext(),"An problem to get database",Toast.LENGTH_SHORT).show();
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        // No relayout of the parent is needed when the adapter's data changes, because this
        // RecyclerView's size is declared fixed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Requests up to four native ads through the application context, so the manager keeps no
        // reference to the activity. The listener is set straight after loadAds within the same
        // main-thread call.
        nativeAdsManager = new NativeAdsManager(getContext().getApplicationContext(), getString(R.string.NATIVE_ADS_CODE), 4);
        nativeAdsManager.loadAds();
        nativeAdsManager.setListener(this);

        // Only TomRaceData reaches the adapter, together with the manager that onAdsLoaded later
        // reports on.
        adapter = new TomRaceAdapter(getContext(), TomRaceData, nativeAdsManager);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates a new MainFragment rather than showing the old one again, so the lists
                // travel with it. The entry that opened this list is popped first and no new one is
                // added, so Back from the main screen skips this list and brings back no old main
                // screen.
                Fragment mainFrag = new MainFragment();
                // The same four keys that MainFragment's getData reads, so that screen gets back
                // exactly the lists this one received.
                Bundle bundle = new Bundle();
                bundle.putSerializable("NewVdoData",NewVdoData);
                bundle.putSerializable("SuperHeroData",SuperHeroData);
                bundle.putSerializable("TomGangData",TomGangData);
                bundle.putSerializable("TomRaceData",TomRaceData);
                mainFrag.setArguments(bundle);
                ((AppCompatActivity)getContext()).getSupportFragmentManager().popBackStack();
                ((AppCompatActivity)getContext()).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container,mainFrag)
                        .commit();
            }
        });
        
        
        // Created and loaded on every onCreateView, so each visit to this screen triggers a fresh
        // interstitial request.
        interstitialAd = new InterstitialAd(getContext(),getString(R.string.FB_Interstitial_Code));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Displays the interstitial the moment it finishes loading. The remaining
                // callbacks do nothing, so a failed load leaves the screen without an ad.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        return view;
    }

    @Override
    public void onAdsLoaded() {
        // Every row is rebound so the adapter can pick up the ads that are now loaded.
        adapter.notifyDataSetChanged();
    }

    /**
     * Releases the interstitial with this view, so it neither holds the activity nor shows once the
     * screen is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        interstitialAd.destroy();
    }

    /**
     * Errors from the native-ad manager are ignored and trigger no refresh of the adapter.
     */
    @Override
    public void onAdError(AdError adError) {

    }

}
