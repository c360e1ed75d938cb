/*
 * Checks the info and about screens reached from the main screen, and the ads around them, using
 * the stubbed ad classes whose interstitials load instantly and dismiss as soon as shown. Each
 * test launches the app fresh. openThroughAd reads MainActivity2's private interstitialAd field by
 * reflection to prove that a click showed the held ad and that another took its place. The about
 * tests click each link row and read the intent it started from Robolectric's record of started
 * activities.
 */
package com.evlenex.shoesizeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class InfoAboutAdsTest {
    private MainActivity2 main;

    @Before
    public void launch() throws Exception {
        main = (MainActivity2) Screens.launch();
    }

    private Object heldInterstitial() throws Exception {
        // Reflection ties this test to the field name interstitialAd; renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        Field field = MainActivity2.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return field.get(main);
    }

    private static void assertOneBanner(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.adView);
        // Exactly one child is required, so a screen that adds its banner twice fails.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    /** Opens a screen from the main screen; the loaded interstitial is shown first, then replaced. */
    private Activity openThroughAd(int id, Class<?> expected) throws Exception {
        Object before = heldInterstitial();
        // With the stub, loading succeeds at start-up, so an ad must already be held before the
        // click.
        assertNotNull(before);
        main.findViewById(id).performClick();
        Object after = heldInterstitial();
        assertNotNull(after);
        // The held object must change, showing that a fresh interstitial replaced the one just
        // shown.
        assertNotSame(before, after);
        // Robolectric records the requested start but does not run it, so the target activity is
        // built here from that record.
        Activity opened = Screens.next(main);
        assertEquals(expected, opened.getClass());
        return opened;
    }

    private Intent clickRow(Activity about, int id) {
        about.findViewById(id).performClick();
        // Returns null when the click started nothing; the rate-failure test relies on this.
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void infoOpensAfterTheAdAndCloseFinishesIt() throws Exception {
        assertOneBanner(main);
        Activity info = openThroughAd(R.id.tvInfo, InfoActivity2.class);

        assertOneBanner(info);
        info.findViewById(R.id.info_close).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndEachLinkStartsItsIntent() throws Exception {
        Activity about = openThroughAd(R.id.ivAbout, AboutUsActivity2.class);
        assertOneBanner(about);
        assertEquals("Shoe Size Converter (v 2.0.0)", ((TextView) about.findViewById(R.id.appversion)).getText().toString());

        // The rate row and the app-pages row both expect the store listing, so they share this
        // string.
        String store = "https://play.google.com/store/apps/details?id=com.evlenex.shoesizeconverter";
        int[] rows = {R.id.myweb, R.id.myvideos, R.id.myfacebook, R.id.rateapp, R.id.apppages, R.id.moreapps};
        String[] links = {"http://appmaker.example/", "http://www.youtube.com/appmaker", "https://www.facebook.com/appmaker",
            store, store, "https://play.google.com/store/apps/developer?id=appmaker"};
        // rows and links are parallel arrays, so a row added to one must be added to the other at
        // the same index.
        for (int i = 0; i < rows.length; i++) {
            Intent intent = clickRow(about, rows[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }

        Intent chooser = clickRow(about, R.id.sharethisapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(about.getString(R.string.share_app_message)));
        assertTrue(text.contains(about.getString(R.string.share_app_message3)));
        // Both message strings must appear, and the store link must come last.
        assertTrue(text.endsWith(store));
    }

    @Test
    public void rateRowCatchesAFailureToStart() throws Exception {
        Activity about = openThroughAd(R.id.ivAbout, AboutUsActivity2.class);
        // With checkActivities on, starting an intent that no installed activity handles throws
        // ActivityNotFoundException, so the screen must catch it and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertNull(clickRow(about, R.id.rateapp));
    }
}
