/*
 * Starts MainActivity under Robolectric through create, start and resume. It then prints the text
 * of each TextView shown on the home screen, walking the view tree depth first in child order.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valberex.talking.antomcartoon.talkingtom.TM.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: launches the launcher activity under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("Home screen:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also checks the ancestors, so text inside a hidden group is left out; buttons
        // are TextViews, so their text prints too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
