/*
 * Shows an about screen. onCreate inflates the layout, writes the app name with a fixed version
 * label, and gives seven rows click handlers that each open a web page, a store listing or a share
 * chooser through startActivity. At the end of onCreate, loadAd builds one adaptive banner, sized
 * by getAdSize from the ad container's width, and adds it to that container; onDestroy releases
 * it. Every view except the ad container is fetched through findCachedView, which remembers
 * findViewById results per id.
 */
package com.evlenex.shoesizeconverter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evlenex.shoesizeconverter.ads.AdUnits;

import java.util.HashMap;

public final class AboutUsActivity2 extends BaseActivity {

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
    // loadAd is called from onCreate, before the first layout pass, so this width is normally
    // still 0 here and the branch below supplies the width.
    float adWidthPixels = linearLayout.getWidth();

    // If the ad hasn't been laid out, default to the full screen width.
    if (adWidthPixels == 0f) {
      adWidthPixels = outMetrics.widthPixels;
    }
    // Pixels divided by density give dp, which the adaptive banner call expects; for example 1080
    // px at density 2.75 gives 392.7, and the int cast truncates it to 392.
    int adWidth = (int) (adWidthPixels / density);
    // The SDK picks the banner height for this width in the current orientation.
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    return adSize;
  }

  /**
   * Needs adContainer to be assigned already, since getAdSize reads its width and the finished
   * banner is added to it. Size and unit id are set before loadAd because the AdView needs both
   * before a request.
   */
  public final void loadAd() {
    AdRequest adRequest = new AdRequest.Builder().build();
    AdView adView = new AdView(this);
    // Kept in the field so onDestroy destroys this same instance.
    this.adView = adView;
    adView.setAdSize(getAdSize());
    adView.setAdUnitId(AdUnits.Banner.getBannerId());
    adView.loadAd(adRequest);
    adContainer.addView(adView);
  }

  /**
   * The map is created on the first call. A cached view comes back without a tree search; an id
   * missing from the layout maps to null, so it is searched again on every call.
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
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about_us2);

    // Looked up directly rather than through the cache, and it must be set before loadAd runs at
    // the end of this method.
    adContainer = (LinearLayout) findViewById(R.id.adView);
    TextView appversion = (TextView) findCachedView(R.id.appversion);
    // The app name string goes through Html.fromHtml, so markup in that resource is rendered; the
    // version text is fixed here rather than read from the package.
    appversion.setText(
        Html.fromHtml(getResources().getString(R.string.app_name) + " (v 2.0.0)"));
    LinearLayout myweb = (LinearLayout) findCachedView(R.id.myweb);
    myweb.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
            "http://appmaker.example/"));
        startActivity(i);
      }
    });
    LinearLayout myvideos = (LinearLayout) findCachedView(R.id.myvideos);
    myvideos.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        Intent i = new Intent("android.intent.action.VIEW",
            Uri.parse("http://www.youtube.com/appmaker"));
        startActivity(i);
      }
    });
    LinearLayout myfacebook = (LinearLayout) findCachedView(R.id.myfacebook);
    myfacebook.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://www.facebook.com/appmaker"));
        startActivity(i);
      }
    });

    LinearLayout sharethisapp = (LinearLayout) findCachedView(
        R.id.sharethisapp);
    sharethisapp.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {

        // Built at tap time, so the store link uses the runtime package name; blank lines separate
        // the three message strings.
        String shareBody =
            "\n" + getString(R.string.share_app_message) + "\n\n"
                + getString(R.string.share_app_message2) + "\n\n"
                + getString(R.string.share_app_message3) + "\n"
                + "https://play.google.com/store/apps/details?id="
                + getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
            getString(R.string.share_app_header));
        // The chooser lets the user pick the target app on each share instead of a saved default.
        startActivity(Intent.createChooser(sharingIntent,
            getString(R.string.share_via_header)));
      }
    });
    LinearLayout rateapp = (LinearLayout) findCachedView(
        R.id.rateapp);
    rateapp.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {

        // Only this handler catches: if starting the view intent throws, the error is logged and
        // the tap does nothing.
        try {
          startActivity(new Intent("android.intent.action.VIEW", Uri.parse
              ("https://play.google.com/store/apps/details?id="
                  + getPackageName())));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    LinearLayout apppages = (LinearLayout) findCachedView(
        R.id.apppages);
    apppages.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {

        // Opens the same store listing as the rate row, but without a try/catch.
        Intent i = new Intent("android.intent.action.VIEW", Uri.parse
            ("https://play.google.com/store/apps/details?id="
                + getPackageName()));
        startActivity(i);
      }
    });

    LinearLayout moreapps = (LinearLayout) findCachedView(
        R.id.moreapps);
    moreapps.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {

        Intent i = new Intent("android.intent.action.VIEW", Uri.parse
            ("https://play.google.com/store/apps/developer?id=appmaker"));
        startActivity(i);
      }
    });

    loadAd();


  }

  @Override
  protected void onDestroy() {
    // Releases the banner created in loadAd before the base class tears the activity down.
    adView.destroy();
    super.onDestroy();
  }


}
