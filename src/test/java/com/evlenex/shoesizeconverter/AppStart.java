/*
 * A smoke run rather than a check: it launches through Screens, prints the shown activity, the
 * gender label and the text of each grid cell, and asserts nothing.
 */
package com.evlenex.shoesizeconverter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the app under Robolectric and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch();
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        System.out.println("Gender: " + ((TextView) activity.findViewById(R.id.tvGender)).getText());
        ViewGroup grid = activity.findViewById(R.id.rec);
        StringBuilder sizes = new StringBuilder("Sizes (US):");
        // getChildCount counts only cells the RecyclerView has laid out, so this may print fewer
        // sizes than the list holds.
        for (int i = 0; i < grid.getChildCount(); i++) {
            sizes.append(' ').append(((TextView) grid.getChildAt(i)).getText());
        }
        System.out.println(sizes);
    }
}
