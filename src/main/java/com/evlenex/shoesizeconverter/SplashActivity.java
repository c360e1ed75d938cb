/*
 * Shows a splash layout and fills six static size tables on ShoeSizeConverter.Companion. After a
 * two-second delay it opens MainActivity2 and closes itself. Each table is a list of SizeEntry
 * rows built from five string columns, and the rows are written in rising order of size. Every run
 * installs new lists, so repeated launches replace the tables rather than append to them. Loading
 * happens synchronously in onCreate, before the delayed navigation is posted.
 */
package com.evlenex.shoesizeconverter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.evlenex.shoesizeconverter.application.ShoeSizeConverter;
import com.evlenex.shoesizeconverter.model.SizeEntry;

import java.util.ArrayList;

public final class SplashActivity extends BaseActivity {

  /**
   * Runs on the main thread inside onCreate and adds 73 hard-coded rows: 16 men, 17 women, 8 big
   * kids, 12 little kids, 14 toddler and 6 infant.
   */
  private final void loadSizeData() {

    ShoeSizeConverter.Companion companion = ShoeSizeConverter.Companion;
    // New lists replace whatever an earlier run left in the static fields, so entries never pile
    // up across launches.
    companion.setMenList(new ArrayList<SizeEntry>());
    companion.setInfantList(new ArrayList<SizeEntry>());
    companion.setWomenList(new ArrayList<SizeEntry>());
    companion.setToddlerList(new ArrayList<SizeEntry>());
    companion.setLittleKidsList(new ArrayList<SizeEntry>());
    companion.setBigKidsList(new ArrayList<SizeEntry>());

    if (companion.getMenList().size() > 0) {
      companion.getMenList().clear();
    }
    // Cells are strings, not numbers, because some cells are ranges such as "40-41", and a range
    // cell cannot be parsed as one number.
    companion.getMenList().add(new SizeEntry("6", "5.5", "39", "9.3", "23.5"));
    // The third column repeats across rows ("39" here and in the row above), so a lookup by that
    // column can match more than one row.
    companion.getMenList().add(new SizeEntry("6.5", "6", "39", "9.5", "24.1"));
    companion.getMenList().add(new SizeEntry("7", "6.5", "40", "9.6", "24.4"));
    companion.getMenList().add(new SizeEntry("7.5", "7", "40-41", "9.8", "24.8"));
    companion.getMenList().add(new SizeEntry("8", "7.5", "41", "9.9", "25.4"));
    companion.getMenList().add(new SizeEntry("8.5", "8", "41-42", "10.1", "25.7"));
    companion.getMenList().add(new SizeEntry("9", "8.5", "42", "10.3", "26"));
    companion.getMenList().add(new SizeEntry("10", "9.5", "42-43", "10.4", "26.7"));
    companion.getMenList().add(new SizeEntry("10.5", "10", "43-44", "10.8", "27.3"));
    companion.getMenList().add(new SizeEntry("11", "10.5", "44", "10.9", "27.9"));
    companion.getMenList().add(new SizeEntry("11.5", "11", "44-45", "11.1", "28.3"));
    companion.getMenList().add(new SizeEntry("12", "11.5", "45", "11.3", "28.6"));
    companion.getMenList().add(new SizeEntry("13", "12.5", "46", "11.6", "29.4"));
    companion.getMenList().add(new SizeEntry("14", "13.5", "47", "11.9", "30.2"));
    companion.getMenList().add(new SizeEntry("15", "14.5", "48", "12.2", "31"));
    companion.getMenList().add(new SizeEntry("16", "15.5", "49", "12.5", "31.8"));


    if (companion.getWomenList().size() > 0) {
      companion.getWomenList().clear();
    }
    // Seventeen rows, one for each half step in the first column from 4 to 12.
    companion.getWomenList().add(new SizeEntry("4", "2", "35", "8.2", "20.8"));
    companion.getWomenList().add(new SizeEntry("4.5", "2.5", "35", "8.3", "21.3"));
    companion.getWomenList().add(new SizeEntry("5", "3", "35-36", "8.5", "21.6"));
    companion.getWomenList().add(new SizeEntry("5.5", "3.5", "36", "8.8", "22.2"));
    companion.getWomenList().add(new SizeEntry("6", "4", "36-37", "8.9", "22.5"));
    companion.getWomenList().add(new SizeEntry("6.5", "4.5", "37", "9.1", "23"));
    companion.getWomenList().add(new SizeEntry("7", "5", "37-38", "9.3", "23.5"));
    companion.getWomenList().add(new SizeEntry("7.5", "5.5", "38", "9.4", "23.8"));
    companion.getWomenList().add(new SizeEntry("8", "6", "38-39", "9.5", "24.1"));
    companion.getWomenList().add(new SizeEntry("8.5", "6.5", "39", "9.7", "24.6"));
    companion.getWomenList().add(new SizeEntry("9", "7", "39-40", "9.9", "25.1"));
    companion.getWomenList().add(new SizeEntry("9.5", "7.5", "40", "10", "25.4"));
    companion.getWomenList().add(new SizeEntry("10", "8", "40-41", "10.2", "25.9"));
    companion.getWomenList().add(new SizeEntry("10.5", "8.5", "41", "10.3", "26.2"));
    companion.getWomenList().add(new SizeEntry("11", "9", "41-42", "10.5", "26.7"));
    companion.getWomenList().add(new SizeEntry("11.5", "9.5", "42", "10.7", "27.1"));
    companion.getWomenList().add(new SizeEntry("12", "10", "42-43", "10.9", "27.6"));


    if (companion.getBigKidsList().size() > 0) {
      companion.getBigKidsList().clear();
    }
    // Eight rows whose third column mostly holds each value for two rows: 35, 36, 36, 37, 37, 38,
    // 38, 39.
    companion.getBigKidsList().add(new SizeEntry("3.5", "2.5", "35", "8.6", "21.9"));
    companion.getBigKidsList().add(new SizeEntry("4", "3", "36", "8.8", "22.2"));
    companion.getBigKidsList().add(new SizeEntry("4.5", "3.5", "36", "9", "22.9"));
    companion.getBigKidsList().add(new SizeEntry("5", "4", "37", "9.1", "23.2"));
    companion.getBigKidsList().add(new SizeEntry("5.5", "4.5", "37", "9.3", "23.5"));
    companion.getBigKidsList().add(new SizeEntry("6", "5", "38", "9.5", "24.1"));
    companion.getBigKidsList().add(new SizeEntry("6.5", "5.5", "38", "9.6", "24.4"));
    companion.getBigKidsList().add(new SizeEntry("7", "6", "39", "9.8", "24.8"));


    if (companion.getLittleKidsList().size() > 0) {
      companion.getLittleKidsList().clear();
    }
    // The little-kids table starts at 10.5 in the first column, just after the toddler table ends
    // at 10.
    companion.getLittleKidsList().add(new SizeEntry("10.5", "9.5", "27", "6.6", "16.8"));
    companion.getLittleKidsList().add(new SizeEntry("11", "10", "28", "6.8", "17.1"));
    companion.getLittleKidsList().add(new SizeEntry("11.5", "10.5", "29", "7", "17.8"));
    companion.getLittleKidsList().add(new SizeEntry("12", "11", "30", "7.1", "18.1"));
    companion.getLittleKidsList().add(new SizeEntry("12.5", "11.5", "30", "7.3", "18.4"));
    companion.getLittleKidsList().add(new SizeEntry("13", "12", "31", "7.5", "19.1"));
    companion.getLittleKidsList().add(new SizeEntry("13.5", "12.5", "31", "7.6", "19.4"));
    // The first column restarts at 1 after 13.5 while the third column keeps rising from 31 to 32,
    // so the order follows row position and not the numeric order of the first column.
    companion.getLittleKidsList().add(new SizeEntry("1", "13", "32", "7.8", "19.7"));
    companion.getLittleKidsList().add(new SizeEntry("1.5", "13.5", "33", "8", "20.3"));
    // The second column likewise restarts at 1 after reaching 13.5 in the previous row.
    companion.getLittleKidsList().add(new SizeEntry("2", "1", "33", "8.1", "20.6"));
    companion.getLittleKidsList().add(new SizeEntry("2.5", "1.5", "34", "8.3", "21"));
    companion.getLittleKidsList().add(new SizeEntry("3", "2", "34", "8.5", "21.6"));


    if (companion.getToddlerList().size() > 0) {
      companion.getToddlerList().clear();
    }
    // Fourteen toddler rows, running from 3.5 to 10 in the first column in half steps.
    companion.getToddlerList().add(new SizeEntry("3.5", "2.5", "19", "4.3", "10.8"));
    companion.getToddlerList().add(new SizeEntry("4", "3", "19", "4.5", "11.4"));
    companion.getToddlerList().add(new SizeEntry("4.5", "3.5", "20", "4.6", "11.7"));
    companion.getToddlerList().add(new SizeEntry("5", "4", "20", "4.8", "12.1"));
    companion.getToddlerList().add(new SizeEntry("5.5", "4.5", "21", "5", "12.7"));
    companion.getToddlerList().add(new SizeEntry("6", "5", "22", "5.1", "13"));
    companion.getToddlerList().add(new SizeEntry("6.5", "5.5", "22", "5.3", "13.3"));
    companion.getToddlerList().add(new SizeEntry("7", "6", "23", "5.5", "14"));
    companion.getToddlerList().add(new SizeEntry("7.5", "6.5", "23", "5.6", "14.3"));
    companion.getToddlerList().add(new SizeEntry("8", "7", "24", "5.8", "14.6"));
    companion.getToddlerList().add(new SizeEntry("8.5", "7.5", "25", "6", "15.2"));
    companion.getToddlerList().add(new SizeEntry("9", "8", "25", "6.1", "15.6"));
    companion.getToddlerList().add(new SizeEntry("9.5", "8.5", "26", "6.3", "15.9"));
    companion.getToddlerList().add(new SizeEntry("10", "9", "27", "6.5", "16.5"));


    if (companion.getInfantList().size() > 0) {
      companion.getInfantList().clear();
    }
    // The first row holds 0 in both of the first two columns.
    companion.getInfantList().add(new SizeEntry("0", "0", "15", "3.1", "7.9"));
    companion.getInfantList().add(new SizeEntry("1", "0.5", "16", "3.5", "8.9"));
    companion.getInfantList().add(new SizeEntry("1.5", "1", "17", "3.6", "9.2"));
    // This row and the one above share "1" and "17" in the second and third columns, so a reverse
    // lookup on those columns is ambiguous.
    companion.getInfantList().add(new SizeEntry("2", "1", "17", "3.8", "9.5"));
    companion.getInfantList().add(new SizeEntry("2.5", "1.5", "18", "4", "10.2"));
    companion.getInfantList().add(new SizeEntry("3", "2", "18", "4.1", "10.5"));

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    // Loaded before the delayed runnable is posted, so the tables are filled before MainActivity2
    // is started.
    loadSizeData();

    // The no-argument Handler binds to the current thread's Looper, which is the main thread in
    // onCreate, so the runnable runs on the UI thread after 2000 ms.
    new Handler().postDelayed(new Runnable() {
      @Override
      public final void run() {
        Intent intent = new Intent(SplashActivity.this,
            MainActivity2.class);

        startActivity(intent);
        // finish() removes the splash from the back stack, so Back from MainActivity2 does not
        // return here.
        finish();
      }
    }, 2000L);
  }
}
