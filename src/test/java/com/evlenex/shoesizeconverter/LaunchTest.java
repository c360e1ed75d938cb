/*
 * Checks the cold-start path: the manifest's launcher entry, after the splash delay, leads to the
 * main screen showing men's sizes in US.
 */
package com.evlenex.shoesizeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherEntryReachesMainScreenWithMensUsSizes() throws Exception {
        Activity activity = Screens.launch();

        assertTrue(activity instanceof MainActivity2);
        assertEquals("male", ((TextView) activity.findViewById(R.id.tvGender)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rec);
        // The count comes from the adapter, so it covers all 16 entries, not only the cells laid
        // out on screen.
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals("6", ((TextView) grid.getChildAt(0)).getText().toString());
    }
}
