/*
 * Shows an info screen whose close image finishes the activity, plus one adaptive banner. loadAd
 * builds the banner at the end of onCreate, using the width that getAdSize computes from the ad
 * container, and onDestroy releases it.
 */
package com.evlenex.shoesizeconverter;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evlenex.shoesizeconverter.ads.AdUnits;

import java.util.HashMap;

public final class InfoActivity2 extends BaseActivity {

  private HashMap<Integer, View> viewCache;
  private AdView adView;
  private LinearLayout adContainer;

  private final AdSize getAdSize() {
    WindowManager windowManager = getWindowManager();
    Display display = windowManager.getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    float density = outMetrics.density;

    LinearLayout linearLayout = adContainer;
    float adWidthPixels = linearLayout.getWidth();

    // If the ad hasn't been laid out, default to the full screen width.
    if (adWidthPixels == 0f) {
      adWidthPixels = outMetrics.widthPixels;
    }
    // Pixels divided by density give dp; for example 720 px at density 2.0 gives 360.
    int adWidth = (int) (adWidthPixels / density);
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    return adSize;
  }


  /**
   * Needs adContainer to be assigned in onCreate first, since getAdSize reads its width and the
   * banner is added to it.
   */
  public final void loadAd() {
    AdRequest adRequest = new AdRequest.Builder().build();
    adView = new AdView(this);
    adView.setAdSize(getAdSize());
    adView.setAdUnitId(AdUnits.Banner.getBannerId());
    adView.loadAd(adRequest);
    adContainer.addView(adView);
  }


  /**
   * A per-id store of findViewById results, created on first use; a null result is stored but
   * still causes a new search the next time.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View view = this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info2);
    adContainer = (LinearLayout) findViewById(R.id.adView);
    ImageView info_close = (ImageView) findCachedView(R.id.info_close);
    info_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // Closes this screen, after which onDestroy destroys the banner.
        finish();
      }
    });
    loadAd();
  }

  @Override
  protected void onDestroy() {
    // Destroys the banner that loadAd stored in the field.
    adView.destroy();
    super.onDestroy();
  }


}
