/*
 * Builds the home screen and routes taps on its cards. The six video cards share one onClick that
 * opens one of the list screens in fragment_container. AllApp opens a store page and Game starts
 * GameActivity. Four serializable lists arrive in this fragment's arguments and getData copies
 * them into fields. They are then handed on in a fresh Bundle to whichever list screen is opened,
 * and that screen hands them back when it rebuilds this one. The lists therefore travel between
 * screens in arguments rather than in shared state.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.valberex.talking.antomcartoon.talkingtom.TM.Activity.GameActivity;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.NewVdoData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.SuperHeroData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.TomGangData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.TomRaceData;
import com.valberex.talking.antomcartoon.talkingtom.TM.R;

import java.util.ArrayList;

public class MainFragment extends Fragment implements View.OnClickListener {

    /**
     * The six video cards use this fragment's onClick, while AllApp and Game get their own
     * anonymous listeners.
     */
    CardView Video1, Video2, Video3, Video4,Video11,Video22,AllApp,Game;

    /**
     * These start as empty lists so the fields are non-null without arguments. getData replaces
     * them with whatever the arguments hold, and a key that is missing from the arguments yields
     * null.
     */
    ArrayList<NewVdoData> NewVdoData = new ArrayList<>();
    ArrayList<SuperHeroData> SuperHeroData = new ArrayList<>();
    ArrayList<TomGangData> TomGangData = new ArrayList<>();
    ArrayList<TomRaceData> TomRaceData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main, container, false);

        // This runs before any listener is attached, so a card tap forwards the lists read from
        // the arguments rather than the empty defaults.
        getData();
        Video1 = view.findViewById(R.id.Video1);
        Video11 = view.findViewById(R.id.Video11);
        Video22 = view.findViewById(R.id.Video22);
        Video2 = view.findViewById(R.id.Video2);
        Video3 = view.findViewById(R.id.Video3);
        Video4 = view.findViewById(R.id.Video4);
        AllApp = view.findViewById(R.id.AllApp);
        Game = view.findViewById(R.id.Game);

        Video1.setOnClickListener(this);
        Video2.setOnClickListener(this);
        Video11.setOnClickListener(this);
        Video22.setOnClickListener(this);
        Video3.setOnClickListener(this);
        Video4.setOnClickListener(this);


        AllApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW with a store details URI lets the system choose an app that can show
                // the page.
                startActivity(new Intent(


                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valberex.talking.antomcartoon.talkingtom.TM")));

            }
        });

        Game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // GameActivity gets only a fixed string under the key Link, and none of the four
                // lists is passed to it.
                Intent intent=new Intent(getActivity(), GameActivity.class);
                intent.putExtra("Link","some data");


                startActivity(intent);


            }
        });

        return view;
    }

    /**
     * Copies the four lists out of the arguments. The unchecked casts hold only when the sender
     * stored ArrayLists of the matching model types under these keys, as the list screens do.
     */
    private void getData() {
        if (getArguments() != null) {
            NewVdoData = (ArrayList<NewVdoData>) getArguments().getSerializable("NewVdoData");
            SuperHeroData = (ArrayList<SuperHeroData>) getArguments().getSerializable("SuperHeroData");
            TomGangData = (ArrayList<TomGangData>) getArguments().getSerializable("TomGangData");
            TomRaceData = (ArrayList<TomRaceData>) getArguments().getSerializable("TomRaceData");
        }else{
            // Without arguments the user sees a short notice and the fields keep their empty
            // defaults. Any list screen opened afterwards then receives empty lists.
            Toast.makeText(getContext(),"An problem to get database",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch below sets the target screen and its title. Video1 and Video11 lead to the
        // same screen, and so do Video2 and Video22. All four lists are always forwarded,
        // whichever list the target shows.
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        String title = null;

        if (v.getId()==R.id.Video1){
            fragment = new Video1Fragment();
            bundle.putSerializable("NewVdoData",NewVdoData);
            bundle.putSerializable("SuperHeroData",SuperHeroData);
            bundle.putSerializable("TomGangData",TomGangData);
            bundle.putSerializable("TomRaceData",TomRaceData);
            title = "Watch Cartoon";
        }
        if (v.getId()==R.id.Video11){
            fragment = new Video1Fragment();
            bundle.putSerializable("NewVdoData",NewVdoData);
            bundle.putSerializable("SuperHeroData",SuperHeroData);
            bundle.putSerializable("TomGangData",TomGangData);
            bundle.putSerializable("TomRaceData",TomRaceData);
            title = "Watch Cartoon";
        }
        if (v.getId()==R.id.Video2){
            fragment = new Video2Fragment();
            bundle.putSerializable("NewVdoData",NewVdoData);
            bundle.putSerializable("SuperHeroData",SuperHeroData);
            bundle.putSerializable("TomGangData",TomGangData);
            bundle.putSerializable("TomRaceData",TomRaceData);
            title = "Watch Cartoon";
        }
        if (v.getId()==R.id.Video22){
            fragment = new Video2Fragment();
            bundle.putSerializable("NewVdoData",NewVdoData);
            bundle.putSerializable("SuperHeroData",SuperHeroData);
            bundle.putSerializable("TomGangData",TomGangData);
            bundle.putSerializable("TomRaceData",TomRaceData);
            title = "Watch  Cartoon";
        }
        if (v.getId()==R.id.Video3){
            fragment = new Video3Fragment();
            bundle.putSerializable("NewVdoData",NewVdoData);
            bundle.putSerializable("SuperHeroData",SuperHeroData);
            bundle.putSerializable("TomGangData",TomGangData);
            bundle.putSerializable("TomRaceData",TomRaceData);
            title = "Watch Cartoon";
        }
        if (v.getId()==R.id.Video4){
            fragment = new Video4Fragment();
            bundle.putSerializable("NewVdoData",NewVdoData);
            bundle.putSerializable("SuperHeroData",SuperHeroData);
            bundle.putSerializable("TomGangData",TomGangData);
            bundle.putSerializable("TomRaceData",TomRaceData);
            title = "Watch  Cartoon";
        }

        // The target screen reads this key in onCreateView and puts the text in its header.
        bundle.putString("titleTxt",title);
        // Arguments must be attached before the commit, because the new screen reads them when its
        // view is created. The transaction replaces whatever fills fragment_container and records
        // the change on the back stack, so Back returns here. The cast requires the host to be an
        // AppCompatActivity.
        fragment.setArguments(bundle);

        ((AppCompatActivity) getContext()).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,fragment)
                .addToBackStack(null)
                .commit();

    }
}
