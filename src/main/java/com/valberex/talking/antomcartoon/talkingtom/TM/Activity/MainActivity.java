/*
 * Builds the home screen on first launch. read() turns each of four string arrays into a typed
 * video list, and the lists travel to a new MainFragment as serializable arguments under fixed
 * keys. The video screens pass the same keys back when they rebuild the home screen, so the keys
 * must stay in step.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valberex.talking.antomcartoon.talkingtom.TM.Fragment.MainFragment;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.NewVdoData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.SuperHeroData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.TomGangData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.TomRaceData;
import com.valberex.talking.antomcartoon.talkingtom.TM.R;

import java.util.ArrayList;
import java.util.function.BiFunction;

/**
 * The launcher: reads the four video lists from the app's data file (res/values/video_data.xml)
 * and shows MainFragment with them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On a re-creation the fragment manager restores the existing fragment with its arguments,
        // so adding another one here would stack a second home screen.
        if (savedInstanceState != null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("NewVdoData", read(R.array.NewVdoData, NewVdoData::new));
        bundle.putSerializable("SuperHeroData", read(R.array.SuperHeroData, SuperHeroData::new));
        bundle.putSerializable("TomGangData", read(R.array.TomGangData, TomGangData::new));
        bundle.putSerializable("TomRaceData", read(R.array.TomRaceData, TomRaceData::new));
        Fragment mainFrag = new MainFragment();
        mainFrag.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, mainFrag)
                .commit();
    }

    /** A list of the data file, whose entries alternate a title and its link. */
    private <T> ArrayList<T> read(int arrayId, BiFunction<String, String, T> video) {
        String[] entries = getResources().getStringArray(arrayId);
        ArrayList<T> list = new ArrayList<>();
        // The i + 1 bound drops an unpaired last entry: five entries give two videos, because at i
        // = 4 the test 5 < 5 fails.
        for (int i = 0; i + 1 < entries.length; i += 2) {
            list.add(video.apply(entries[i], entries[i + 1]));
        }
        return list;
    }
}
