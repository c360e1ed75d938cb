/*
 * Exercises the main screen's region cards, gender dialog, size grid and convert card on a fresh
 * launch per test. Clicks go through click, which idles the main looper so queued work has run
 * before the asserts. Grid cells are read by index as the RecyclerView's laid-out children. The
 * expected values are particular cells of each gender's table in each region, so editing a size
 * table means updating these numbers.
 */
package com.evlenex.shoesizeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity2 main;
    private int primary;
    private int white;

    @Before
    public void launch() throws Exception {
        main = (MainActivity2) Screens.launch();
        // The colours are resolved once, so tests compare painted ARGB ints against the app's own
        // colour resources.
        primary = main.getResources().getColor(R.color.colorPrimary);
        white = main.getResources().getColor(R.color.white);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView cell(int position) {
        // A child index equals the list position only while the grid is unscrolled.
        return (TextView) ((RecyclerView) main.findViewById(R.id.rec)).getChildAt(position);
    }

    private String firstCell() {
        return cell(0).getText().toString();
    }

    /**
     * Opens the gender dialog through its card, taps one option and requires the dialog to close
     * itself.
     */
    private void chooseGender(int cardId) {
        click(R.id.cardGender);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(cardId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRegionShowsItsColumnAndHighlightsItsCard() {
        // Labels and cards are parallel arrays and end with US, so the loop leaves the screen in
        // its starting region.
        int[] labels = {R.id.tvUk, R.id.tvEu, R.id.tvCm, R.id.tvIn, R.id.tvUs};
        int[] cards = {R.id.cardUk, R.id.cardEu, R.id.cardCm, R.id.cardIn, R.id.cardUs};
        // firstMen[i] belongs to labels[i]; for example, i = 2 clicks tvCm and expects 23.5.
        String[] firstMen = {"5.5", "39", "23.5", "9.3", "6"};
        for (int i = 0; i < labels.length; i++) {
            click(labels[i]);
            assertEquals(firstMen[i], firstCell());
            for (int j = 0; j < cards.length; j++) {
                // Only the clicked region's card is primary with white text; every other card is
                // white with black text.
                boolean chosen = i == j;
                assertEquals(chosen ? primary : white,
                        ((CardView) main.findViewById(cards[j])).getCardBackgroundColor().getDefaultColor());
                assertEquals(chosen ? white : main.getResources().getColor(R.color.black),
                        ((TextView) main.findViewById(labels[j])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void genderChoiceSetsLabelAndReloadsGridInUs() {
        // Starting from EU shows that a gender change resets the region to US: the first female
        // cell is then the US value 4, with the US card highlighted.
        click(R.id.tvEu);
        chooseGender(R.id.d_female);

        assertEquals("female", ((TextView) main.findViewById(R.id.tvGender)).getText().toString());
        assertEquals("4", firstCell());
        assertEquals(primary, ((CardView) main.findViewById(R.id.cardUs)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void toddlerColumnsHoldUkAndEuSizes() {
        chooseGender(R.id.d_toddler);
        click(R.id.tvUk);
        // Two columns of the same toddler table: 2.5 is its first UK value and 19 its first EU
        // value.
        assertEquals("2.5", firstCell());
        click(R.id.tvEu);
        assertEquals("19", firstCell());
    }

    @Test
    public void kidsTablesHoldEachUsSizeWithItsUkSize() {
        chooseGender(R.id.d_bg);
        // Index 2 is the third US cell of the d_bg table; below, index 8 is the ninth UK cell of
        // the d_lk table.
        assertEquals("4.5", cell(2).getText().toString());
        chooseGender(R.id.d_lk);
        click(R.id.tvUk);
        assertEquals("13.5", cell(8).getText().toString());
    }

    @Test
    public void tappedSizeShowsAsChosenAndConvertsInOneDialog() {
        // Index 2 of the default men's US grid is the entry 7 / 6.5 / 40 / 24.4 / 9.6, and the
        // dialog must show all five of its columns.
        cell(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter paints plain colours, so the cell's background is a ColorDrawable.
        assertEquals(primary, ((ColorDrawable) cell(2).getBackground()).getColor());
        assertEquals(white, ((ColorDrawable) cell(1).getBackground()).getColor());

        click(R.id.cardConvert);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("7", text(dialog, R.id.l_tvUS));
        assertEquals("6.5", text(dialog, R.id.l_tvUK));
        assertEquals("40", text(dialog, R.id.l_tvEU));
        assertEquals("24.4", text(dialog, R.id.l_tvCM));
        assertEquals("9.6", text(dialog, R.id.l_tvINCH));
    }

    @Test
    public void convertWithoutChoiceShowsToastAndNoDialog() {
        // Choosing a size and then switching region must clear the choice, so convert only toasts
        // and shows no dialog.
        cell(0).performClick();
        click(R.id.tvUk);
        click(R.id.cardConvert);
        assertEquals("Please select shoe size", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Gender and size are now both unset, and the gender toast wins, so the gender check runs
        // before the size check.
        main.setGenderSelected(false);
        click(R.id.cardConvert);
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void thanksIconShowsThanksToast() {
        click(R.id.ivThanks);
        assertEquals(main.getString(R.string.thanks_message), ShadowToast.getTextOfLatestToast());
    }
}
