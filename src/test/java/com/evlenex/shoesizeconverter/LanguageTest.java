/*
 * Drives the language dialog opened from the main screen and checks what OK does. A changed choice
 * is stored, finishes the screen and starts a new main screen that shows German text; an unchanged
 * choice only closes the dialog. It also checks that MainActivity2's id-to-code and code-to-id
 * helpers invert each other and fall back to English.
 */
package com.evlenex.shoesizeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private MainActivity2 main;

    @Before
    public void launch() throws Exception {
        main = (MainActivity2) Screens.launch();
    }

    private AlertDialog openDialog() {
        main.findViewById(R.id.ivLanguage).performClick();
        // Takes the last dialog shown in this test; the cast requires the appcompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void pressOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs main-thread work queued by the click before the test inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingGermanSavesItAndRestartsInGerman() throws Exception {
        AlertDialog dialog = openDialog();
        dialog.findViewById(R.id.rb_german).performClick();
        pressOk(dialog);

        // The chosen code is read straight from the store, which the restarted screen reaches
        // through BaseActivity.
        assertEquals("de", LanguageStore.Companion.getLanguage(main));
        assertTrue(main.isFinishing());
        Activity restarted = Screens.next(main);
        assertTrue(restarted instanceof MainActivity2);
        // The restarted screen's gender label comes out in German, proving the new locale reached
        // its resources.
        assertEquals("männlich", ((TextView) restarted.findViewById(R.id.tvGender)).getText().toString());
    }

    @Test
    public void nothingStoredChecksEnglishAndOkWithoutChangeOnlyCloses() {
        assertEquals("male", ((TextView) main.findViewById(R.id.tvGender)).getText().toString());
        AlertDialog dialog = openDialog();
        assertEquals(R.id.rb_english, ((RadioGroup) dialog.findViewById(R.id.radioGroupLanguage)).getCheckedRadioButtonId());

        pressOk(dialog);

        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Nothing was stored, so English was checked through the fallback, and OK with no change
        // must not write "en".
        assertNull(LanguageStore.Companion.getLanguage(main));
    }

    @Test
    public void languageIdsAndCodesAreInverseAndFallBackToEnglish() {
        for (String code : new String[] {"en", "zh", "ja", "hi", "ru", "de", "es", "pt"}) {
            assertEquals(code, main.idToLanguageCode(main.languageToId(code)));
        }
        // An unsupported code, here "fr", maps to the English button.
        assertEquals(R.id.rb_english, main.languageToId("fr"));
        // Any id that is not a language button, here the grid's, maps to "en".
        assertEquals("en", main.idToLanguageCode(R.id.rec));
    }
}
