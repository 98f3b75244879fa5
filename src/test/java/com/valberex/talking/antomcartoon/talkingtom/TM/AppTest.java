/*
 * Robolectric tests that drive the app from MainActivity. They click the home screen's cards, read
 * the fragment in R.id.fragment_container and the rows of its list, and check the intents, toasts
 * and dialogs that result. Native and interstitial ads are loaded by tasks posted to the main
 * looper, so a test sees them only after idle() runs those tasks. Loops over CARDS set up a new
 * activity for each card, because opening a card replaces the home screen.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdsManager;
import com.valberex.talking.antomcartoon.talkingtom.TM.Activity.GameActivity;
import com.valberex.talking.antomcartoon.talkingtom.TM.Activity.MainActivity;
import com.valberex.talking.antomcartoon.talkingtom.TM.Adapters.NewVdoAdapter;
import com.valberex.talking.antomcartoon.talkingtom.TM.Fragment.MainFragment;
import com.valberex.talking.antomcartoon.talkingtom.TM.Fragment.Video1Fragment;
import com.valberex.talking.antomcartoon.talkingtom.TM.Fragment.Video2Fragment;
import com.valberex.talking.antomcartoon.talkingtom.TM.Fragment.Video3Fragment;
import com.valberex.talking.antomcartoon.talkingtom.TM.Fragment.Video4Fragment;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.NewVdoData;
import com.valberex.talking.antomcartoon.talkingtom.TM.Models.VideoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * KEYS and ARRAYS run in parallel: index i pairs an argument key with the string array it is
     * read from.
     */
    private static final String[] KEYS = {"NewVdoData", "SuperHeroData", "TomGangData", "TomRaceData"};
    private static final int[] ARRAYS = {R.array.NewVdoData, R.array.SuperHeroData, R.array.TomGangData, R.array.TomRaceData};
    /**
     * The headline of the first native ad on the video screens, since NativeAdsManager names its
     * ads "Sponsored n (placement)".
     */
    private static final String AD = "Sponsored 1 (NATIVE_PLACEMENT_ID)";

    /** The video cards, the screen each opens, that screen's title and the list it shows. */
    private static final Object[][] CARDS = {
            {R.id.Video1, Video1Fragment.class, "Watch Cartoon", R.array.NewVdoData},
            {R.id.Video11, Video1Fragment.class, "Watch Cartoon", R.array.NewVdoData},
            {R.id.Video2, Video2Fragment.class, "Watch Cartoon", R.array.TomRaceData},
            {R.id.Video22, Video2Fragment.class, "Watch  Cartoon", R.array.TomRaceData},
            {R.id.Video3, Video3Fragment.class, "Watch Cartoon", R.array.SuperHeroData},
            {R.id.Video4, Video4Fragment.class, "Watch  Cartoon", R.array.TomGangData},
    };

    /**
     * JUnit makes a new instance for each test, and setupActivity runs create, start and resume,
     * so each test begins with the home screen committed.
     */
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Fragment current() {
        // commit() only schedules a transaction; running the pending ones first makes the fragment
        // just added or replaced the one that is found.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void idle() {
        // Runs every task posted to the main looper, which is where the ads finish loading and the
        // interstitial gets shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data file's entries of a list, alternating title and link. */
    private List<String> entries(int array) {
        return Arrays.asList(activity.getResources().getStringArray(array));
    }

    private static List<String> entriesOf(ArrayList<? extends VideoData> list) {
        // Flattens videos back into alternating title and link so they can be compared one to one
        // with entries(). An unpaired last entry, which read() drops, would make the two differ.
        List<String> entries = new ArrayList<>();
        for (VideoData video : list) {
            entries.add(video.getTitle());
            entries.add(video.getLink());
        }
        return entries;
    }

    /** The texts of the rows a list shows, in order, laid out first where a change asked for it. */
    private static List<String> rows(RecyclerView list) {
        if (list.isLayoutRequested()) {
            // The exact 1000 by 5000 size gives room for the rows the tests expect; only laid-out
            // children are read, so rows below that height would be missing.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 5000);
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private Fragment open(int card) {
        // Any fragment transaction the click commits is run by current() before the container is
        // read.
        activity.findViewById(card).performClick();
        return current();
    }

    // Home screen

    @Test
    public void startShowsHomeHoldingTheDataFileLists() {
        Fragment home = current();
        assertTrue(home instanceof MainFragment);
        // Each list argument must hold the data file's title and link pairs in file order.
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(entries(ARRAYS[i]), entriesOf((ArrayList<VideoData>) home.getArguments().getSerializable(KEYS[i])));
        }
    }

    @Test
    public void videoCardsOpenTheirScreensTitled() {
        for (Object[] card : CARDS) {
            activity = Robolectric.setupActivity(MainActivity.class);
            Fragment screen = open((Integer) card[0]);
            assertEquals(card[1], screen.getClass());
            // The title is read from the opened screen's titleTxt view, which the screen sets from
            // its arguments.
            assertEquals(card[2], ((TextView) screen.getView().findViewById(R.id.titleTxt)).getText().toString());
        }
    }

    @Test
    public void allAppCardOpensTheStorePage() {
        activity.findViewById(R.id.AllApp).performClick();
        // Robolectric records the started intent rather than launching it, so it can be read back
        // here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.valberex.talking.antomcartoon.talkingtom.TM", intent.getDataString());
    }

    @Test
    public void gameCardOpensGameActivityShowingTheLink() {
        activity.findViewById(R.id.Game).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is used to build GameActivity, whose WebView must have loaded the
        // intent's "Link" extra.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        assertEquals("some data", shadowOf((WebView) game.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void screensWithoutArgumentsShowTheToast() {
        for (Fragment screen : new Fragment[] {new MainFragment(), new Video1Fragment(), new Video2Fragment(), new Video3Fragment(), new Video4Fragment()}) {
            // Reset for each screen, so a toast from the previous screen cannot pass the check.
            ShadowToast.reset();
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commitNow();
            assertEquals(screen.getClass().getSimpleName(), "An problem to get database", ShadowToast.getTextOfLatestToast());
        }
    }

    // Video screens

    @Test
    public void videoScreensListTheirVideosThenAdsAmongThem() {
        for (Object[] card : CARDS) {
            activity = Robolectric.setupActivity(MainActivity.class);
            RecyclerView list = open((Integer) card[0]).getView().findViewById(R.id.recyclerView);
            List<String> data = entries((Integer) card[3]);
            // Before idle() no ads are loaded, so only videos show. Titles sit at the even
            // entries, and the check expects three videos in each list.
            assertEquals(Arrays.asList(data.get(0), data.get(2), data.get(4)), rows(list));
            idle();
            // After idle(), onAdsLoaded refreshes the adapter and the ad takes position 2.
            assertEquals(Arrays.asList(data.get(0), data.get(2), AD, data.get(4)), rows(list));
        }
    }

    @Test
    public void adsMixInAfterEveryTwoVideosKeepingEachVideoOnceInOrder() {
        ArrayList<NewVdoData> videos = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            videos.add(new NewVdoData("v" + i, "https://example.com/" + i));
        }
        // Two ads and no listener, so the refresh after loading is done by hand below.
        NativeAdsManager ads = new NativeAdsManager(activity, "P", 2);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(new NewVdoAdapter(activity, videos, ads));
        assertEquals(Arrays.asList("v1", "v2", "v3", "v4", "v5"), rows(list));
        ads.loadAds();
        idle();
        list.getAdapter().notifyDataSetChanged();
        // Seven rows, 5 + 5 / 2: the ads sit at positions 2 and 5 and are taken in turn, and the
        // five videos keep their order.
        assertEquals(Arrays.asList("v1", "v2", "Sponsored 1 (P)", "v3", "v4", "Sponsored 2 (P)", "v5"), rows(list));
    }

    @Test
    public void tappingAVideoOpensItsLink() {
        RecyclerView list = open(R.id.Video2).getView().findViewById(R.id.recyclerView);
        idle();
        rows(list);
        // Child 3 follows the ad at position 2, so it maps to video 3 - 3 / 3 = 2, the list's
        // third video.
        list.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/cartoons/race/3", intent.getDataString());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        open(R.id.Video3);
        // No dialog appears before the looper runs, because the interstitial's load is reported
        // from it; once loaded, it shows at once.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
    }

    @Test
    public void backBuildsANewHomeWithAllFourListsAndSystemBackShowsOneScreen() {
        for (Object[] card : CARDS) {
            activity = Robolectric.setupActivity(MainActivity.class);
            Bundle lists = current().getArguments();
            Fragment screen = open((Integer) card[0]);
            screen.getView().findViewById(R.id.backButton).performClick();
            Fragment home = current();
            assertTrue(home instanceof MainFragment);
            for (String key : KEYS) {
                // VideoData defines no equals, so the lists compare equal only when they hold the
                // same video objects.
                assertEquals(lists.getSerializable(key), home.getArguments().getSerializable(key));
            }
            // The back button popped the entry that opened the screen, so system back must leave
            // one fragment rather than an older home screen.
            activity.getOnBackPressedDispatcher().onBackPressed();
            current();
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        }
    }
}
