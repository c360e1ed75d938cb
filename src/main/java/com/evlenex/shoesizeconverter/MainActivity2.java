/*
 * Runs a shoe-size converter screen. A category string picks one size list from ShoeSizeConverter,
 * and a region tab wraps that list in a new SizeAdapter. highlightRegion colours the chosen tab
 * and clears any earlier pick. The adapter reports taps back through onSizeSelected, and the
 * convert card shows the stored entry only after both the category flag and the size flag are set.
 * Info, about and thanks actions go through an interstitial ad when one is loaded, and navigate
 * starts a new ad load whenever none is held or pending. A language dialog saves the chosen code
 * and restarts the activity, and findCachedView keeps view lookups in a map.
 */
package com.evlenex.shoesizeconverter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evlenex.shoesizeconverter.adapter.SizeAdapter;
import com.evlenex.shoesizeconverter.ads.AdUnits;
import com.evlenex.shoesizeconverter.application.ShoeSizeConverter;
import com.evlenex.shoesizeconverter.listener.SizeSelectionListener;
import com.evlenex.shoesizeconverter.model.SizeEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

/**
 * The activity is the SizeSelectionListener passed to every SizeAdapter it builds, so taps in the
 * size grid come back here through onSizeSelected.
 */
public final class MainActivity2 extends BaseActivity implements SizeSelectionListener {
    /**
     * Category key compared by getShoeSizeList against exact strings such as "Male" and "Little
     * Kids"; any other value falls back to the men's list. It must be non-null before the first
     * list is built, which is why onCreate sets it before showDefaultSizes.
     */
    public String gender;
    /**
     * Last entry reported by the adapter; the convert dialog reads it only when hasSelectedSize is
     * true.
     */
    public SizeEntry sizeModel;
    /**
     * Loaded interstitial, or null before the first load finishes and after a show, dismissal or
     * failed load. navigate treats null as the signal to request a new one.
     */
    private InterstitialAd interstitialAd;
    /**
     * Log tag shared by every ad and navigation log line in this class.
     */
    private String tag = "MainActivity";
    /**
     * Banner created in loadBannerAd and destroyed in onDestroy.
     */
    private AdView adView;
    /**
     * Set true in onCreate and by each category pick in the gender dialog; the convert card checks
     * it before the size flag.
     */
    private boolean genderSelected;
    /**
     * Set by onSizeSelected and cleared by highlightRegion, so any region switch or category
     * change needs a fresh tap. For example: tap a size, switch to UK, then press convert, and the
     * "select shoe size" toast appears instead of the dialog.
     */
    private boolean hasSelectedSize;

    /**
     * Layout with id adView that hosts the banner; its measured width feeds getAdSize.
     */
    private LinearLayout adContainer;
    /**
     * Keeps navigate from starting a second interstitial load while one is pending; set true in
     * navigate and cleared by both load callbacks.
     */
    private boolean adLoading;
    /**
     * Created lazily by findCachedView, keyed by view id, and kept for the life of the activity.
     */
    private HashMap<Integer, View> viewCache;

    // Shows the loaded interstitial before running the action; without one the action runs directly.
    private final void showAdThenNavigate(int action) {
        // A held ad takes the ad path; otherwise the action runs at once and navigate also starts
        // a load.
        if (interstitialAd != null) {
            // The callback is attached before show so the show, failure and dismissal events reach
            // it.
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {

                        // An interstitial is shown only once, so the used ad is dropped here and a
                        // replacement is requested right away. The action already ran when the ad
                        // appeared, so dismissal only reloads.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            //Called when ad is dismissed.
                            Log.d(tag, "Ad was dismissed.");
                            setInterstitialAd(null);

                            loadAd();
                        }

                        // Runs when the ad could not be displayed, so the user still gets the
                        // action they asked for.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            //Called when ad fails to show.
                            Log.d(tag, "Ad failed to show.");
                            // The action still runs without the ad. With the field cleared,
                            // navigate starts a new load.
                            setInterstitialAd(null);
                            navigate(action);
                        }

                        // The action runs as soon as the ad appears, while it is still on screen.
                        // The field still holds this ad at that moment, so navigate does not start
                        // another load here; reloading waits for dismissal.
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(tag, "Ad showed fullscreen content.");
                            navigate(action);
                        }
                    });

            // Hands control to the ad SDK; the callbacks above decide when navigate runs.
            interstitialAd.show(this);
        } else {
            // No ad is loaded yet: the action runs directly, and navigate uses the null field to
            // request one for the next time.
            navigate(action);
        }
    }


    /**
     * Works out an anchored adaptive banner size from the container width in density-independent
     * pixels.
     */
    private final AdSize getAdSize() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Density converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, which
        // is truncated to 392 dp.
        float density = outMetrics.density;
        LinearLayout linearLayout = adContainer;
        float adWidthPixels = (float) linearLayout.getWidth();
        // loadBannerAd runs from onCreate, before the first layout pass, when getWidth still
        // returns 0. In that case the full screen width is used instead.
        float width = adWidthPixels == 0.0F ? (float) outMetrics.widthPixels : adWidthPixels;
        // The integer cast truncates, so the requested width never exceeds the measured one.
        int adWidth = (int) (width / density);
        // The ads library picks a height that suits this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        return adSize;
    }

    /**
     * Maps the category key to its size list by checking the exact strings in order. gender must
     * be non-null or equals throws.
     */
    private final ArrayList<SizeEntry> getShoeSizeList() {
        if (gender.equals("Male")) {
            return ShoeSizeConverter.Companion.getMenList();
        }
        if (gender.equals("Female")) {
            return ShoeSizeConverter.Companion.getWomenList();
        }
        if (gender.equals("Infant")) {
            return ShoeSizeConverter.Companion.getInfantList();
        }
        if (gender.equals("Toddler")) {
            return ShoeSizeConverter.Companion.getToddlerList();
        }
        if (gender.equals("Little Kids")) {
            return ShoeSizeConverter.Companion.getLittleKidsList();
        }
        if (gender.equals("Big Kids")) {
            return ShoeSizeConverter.Companion.getBigKidsList();
        }
        // Reached for any key not matched above, so an unexpected category shows the men's sizes.
        return ShoeSizeConverter.Companion.getMenList();
    }

    /**
     * Starts an asynchronous interstitial load. Nothing changes until one of the callbacks below
     * runs and updates interstitialAd and adLoading.
     */
    private final void loadAd() {
        AdRequest adRequest = (new AdRequest.Builder())
                .build();
        new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID"));

        // The ad unit id comes from AdUnits.Banner.getInterstitialId; the activity is the context
        // for the load.
        InterstitialAd.load(
                this,
                AdUnits.Banner.getInterstitialId(),
                adRequest,
                new InterstitialAdLoadCallback() {

                    // On failure the field stays null and the pending flag is cleared, so the next
                    // navigate call retries the load.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(tag, adError.getMessage());
                        setInterstitialAd(null);
                        adLoading = false;

                        // Collects domain, code and message into one log line for diagnosing
                        // failed loads.
                        String error = "domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage();
                        Log.d(tag, "onAdFailedToLoad : " + error);

                    }

                    // Stores the ad so the next showAdThenNavigate shows it instead of navigating
                    // directly.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.d(tag, "Ad was loaded.");
                        setInterstitialAd(interstitialAd);
                        adLoading = false;
                        Log.d(tag, "onAdLoaded : " + interstitialAd);
                    }
                });
    }

    /**
     * Ensures an interstitial is loaded or loading, then performs the action. Code 0 shows the
     * thanks toast, 1 opens InfoActivity2, 2 opens AboutUsActivity2, and any other code only logs.
     * For example, onCreate passes 3 with no ad held: the load starts and the default branch logs
     * "Init Call".
     */
    private final void navigate(int action) {
        // Both checks are needed: the null check avoids replacing a ready ad, and the flag avoids
        // stacking requests while one is in flight.
        if (!adLoading && interstitialAd == null) {
            adLoading = true;
            loadAd();
        }

        switch (action) {
            case 0:
                Toast.makeText(getApplicationContext(), getString(R.string.thanks_message), Toast.LENGTH_LONG).show();
                break;
            case 1:
                startActivity(new Intent(this, InfoActivity2.class));
                break;
            case 2:
                startActivity(new Intent(this, AboutUsActivity2.class));
                break;
            default:
                Log.d(tag, "Init Call");
                break;
        }
    }

    /**
     * Gives the chosen region's card colorPrimary with white text, and the other four cards white
     * with black text. A string other than US, UK, EU, CM or IN leaves the colours unchanged, but
     * it still clears the size flag.
     */
    private final void highlightRegion(String region) {
        // Each caller has just installed a new adapter, so the earlier pick no longer applies and
        // the convert dialog must wait for a new tap.
        hasSelectedSize = false;

        // US active; the other four regions are reset.
        if (region.equals("US")) {
            ((CardView) this.findCachedView(ViewIds.cardUs)).setCardBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
            ((CardView) this.findCachedView(ViewIds.cardUk)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardEu)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardCm)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardIn)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvUs)).setTextColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvUk)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvCm)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvEu)).setTextColor(this.getResources().getColor(R.color.black));
            ((AutofitTextView) this.findCachedView(ViewIds.tvIn)).setTextColor(this.getResources().getColor(R.color.black));
        }

        // Same pattern with UK as the active card.
        if (region.equals("UK")) {
            ((CardView) this.findCachedView(ViewIds.cardUk)).setCardBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
            ((CardView) this.findCachedView(ViewIds.cardUs)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardEu)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardCm)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardIn)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvUk)).setTextColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvUs)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvCm)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvEu)).setTextColor(this.getResources().getColor(R.color.black));
            ((AutofitTextView) this.findCachedView(ViewIds.tvIn)).setTextColor(this.getResources().getColor(R.color.black));
        }

        // Same pattern with EU as the active card.
        if (region.equals("EU")) {
            ((CardView) this.findCachedView(ViewIds.cardEu)).setCardBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
            ((CardView) this.findCachedView(ViewIds.cardUk)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardUs)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardCm)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardIn)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvEu)).setTextColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvUk)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvCm)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvUs)).setTextColor(this.getResources().getColor(R.color.black));
            ((AutofitTextView) this.findCachedView(ViewIds.tvIn)).setTextColor(this.getResources().getColor(R.color.black));
        }

        // Same pattern with CM as the active card.
        if (region.equals("CM")) {
            ((CardView) this.findCachedView(ViewIds.cardCm)).setCardBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
            ((CardView) this.findCachedView(ViewIds.cardUk)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardEu)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardUs)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardIn)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvCm)).setTextColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvUk)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvUs)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvEu)).setTextColor(this.getResources().getColor(R.color.black));
            ((AutofitTextView) this.findCachedView(ViewIds.tvIn)).setTextColor(this.getResources().getColor(R.color.black));
        }

        // IN active; its label is an AutofitTextView, which is why it is cast differently from the
        // other four labels in every branch.
        if (region.equals("IN")) {
            ((CardView) this.findCachedView(ViewIds.cardIn)).setCardBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
            ((CardView) this.findCachedView(ViewIds.cardUk)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardEu)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardCm)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((CardView) this.findCachedView(ViewIds.cardUs)).setCardBackgroundColor(this.getResources().getColor(R.color.white));
            ((AutofitTextView) this.findCachedView(ViewIds.tvIn)).setTextColor(this.getResources().getColor(R.color.white));
            ((TextView) this.findCachedView(ViewIds.tvUk)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvCm)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvEu)).setTextColor(this.getResources().getColor(R.color.black));
            ((TextView) this.findCachedView(ViewIds.tvUs)).setTextColor(this.getResources().getColor(R.color.black));
        }
    }


    /**
     * Rebuilds the grid from the current category's list in the US system and highlights US.
     * Startup and every category pick go through here, so a category change always returns to US
     * and clears the size selection.
     */
    private final void showDefaultSizes() {
        int resId = ViewIds.rec;
        RecyclerView rec = (RecyclerView) this.findCachedView(resId);
        MainActivity2 context = this;
        // The adapter gets this activity as its listener, which routes taps to onSizeSelected.
        rec.setAdapter(new SizeAdapter(this.getShoeSizeList(), "US", context));
        this.highlightRegion("US");
    }

    /**
     * Opens a radio list of languages with the saved one pre-checked. OK applies a different
     * choice, and Cancel or back leaves everything as it was.
     */
    public final void showLanguageDialog(Activity context) {
        AlertDialog.Builder builder = (new AlertDialog.Builder(context, R.style.MultiChoiceAlertDialog));
        LayoutInflater inflater = context.getLayoutInflater();
        ViewGroup parent = null;
        boolean attachToRoot = false;
        // Inflated with no parent and attachToRoot false because the dialog attaches the view
        // itself through setView.
        View dialogView = inflater.inflate(R.layout.dialog_custom, parent, attachToRoot);
        boolean cancelable = true;

        String tempLangRef;
        tempLangRef = LanguageStore.Companion.getLanguage(context);

        // No saved language counts as English. For example, null gives "en" and rb_english is
        // checked; a saved "de" checks rb_german; an unlisted code such as "fr" also ends on
        // rb_english through languageToId.
        String lang = (tempLangRef) == null ? "en" : tempLangRef;
        int checkedId = languageToId(lang);
        ((RadioGroup) dialogView.findViewById(ViewIds.radioGroupLanguage)).check(checkedId);

        // Holds the radio id picked in the dialog, changed by the button listeners below.
        final int[] selected = {checkedId};
        // selected is a one-element array because anonymous listeners can only capture effectively
        // final locals, yet the radio listeners must update the choice. It starts at checkedId, so
        // pressing OK without tapping another language just dismisses.
        builder.setPositiveButton(
                android.R.string.ok,
                new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // Choosing the already active language does nothing beyond closing, which
                        // avoids a needless restart.
                        if (selected[0] == checkedId) {
                            dialogInterface.dismiss();
                        } else {
                            MainActivity2 activity = MainActivity2.this;
                            // changeLanguage finishes this activity, so the dialog goes away with
                            // it.
                            activity.changeLanguage(selected[0]);
                        }
                    }
                });

        // Dismisses without saving; the radio choice is discarded.
        builder.setNegativeButton(
                android.R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }
        );

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // Cancelable, so back or an outside tap closes the dialog the same way as Cancel.
        dialog.setCancelable(cancelable);
        // The listeners below are attached after show; they act on the same inflated views, so
        // they still take effect.
        dialog.show();

        ((RadioButton) dialogView.findViewById(ViewIds.rbEnglish)).setOnClickListener(new View.OnClickListener() {
            // Each button stores its own R.id constant. Those ids must stay in step with
            // idToLanguageCode, which turns any id it does not list into "en".
            @Override
            public final void onClick(View it) {
                selected[0] = R.id.rb_english;
            }
        });
        ((RadioButton) dialogView.findViewById(ViewIds.rbChinese)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selected[0] = R.id.rb_chinese;
            }
        });
        ((RadioButton) dialogView.findViewById(ViewIds.rbJapanese)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selected[0] = R.id.rb_japanese;
            }
        });
        ((RadioButton) dialogView.findViewById(ViewIds.rbHindi)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selected[0] = R.id.rb_hindi;
            }
        });
        ((RadioButton) dialogView.findViewById(ViewIds.rbRussian)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selected[0] = R.id.rb_russian;
            }
        });
        ((RadioButton) dialogView.findViewById(ViewIds.rbGerman)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selected[0] = R.id.rb_german;
            }
        });
        ((RadioButton) dialogView.findViewById(ViewIds.rbSpanish)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selected[0] = R.id.rb_spanish;
            }
        });
        ((RadioButton) dialogView.findViewById(ViewIds.rbPortuguese)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                selected[0] = R.id.rb_portuguese;
            }
        });

    }

    /**
     * Called with the tapped entry; storing the entry and setting the flag together lets the
     * convert dialog read sizeModel whenever the flag is true.
     */
    @Override
    public void onSizeSelected(SizeEntry entry) {
        hasSelectedSize = true;
        this.sizeModel = entry;
    }

    /**
     * Creates a new AdView on each call, sizes it with getAdSize, loads it and adds it to the
     * container. onCreate calls it once, after the listeners are set.
     */
    public final void loadBannerAd() {
        AdRequest adRequest = (new AdRequest.Builder()).build();

        adView = new AdView(this);
        adView.setAdSize(this.getAdSize());
        adView.setAdUnitId(AdUnits.Banner.getBannerId());
        adView.loadAd(adRequest);
        // Added to the layout straight after the load request; it shows content once the load
        // completes.
        adContainer.addView(adView);
    }

    /**
     * Looks up each id once with findViewById and returns the stored view afterwards. A null
     * result is stored too, but get then returns null, so such an id is looked up again on every
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Turns a saved language code into the id of its radio button. The switch on hashCode with an
     * equals check inside each case is how a Java string switch is compiled; equals guards against
     * other strings that share a hash. langCode must be non-null.
     */
    public final int languageToId(String langCode) {
        int id;
        switch (langCode.hashCode()) {
            case 3201:
                if (langCode.equals("de")) {
                    id = R.id.rb_german;
                    return id;
                }
                // A hash match whose string differs breaks out to the English fallback, as do the
                // other breaks below.
                break;
            case 3241:
                if (langCode.equals("en")) {
                    id = R.id.rb_english;
                    return id;
                }
                break;
            case 3246:
                if (langCode.equals("es")) {
                    id = R.id.rb_spanish;
                    return id;
                }
                break;
            case 3329:
                if (langCode.equals("hi")) {
                    id = R.id.rb_hindi;
                    return id;
                }
                break;
            case 3383:
                if (langCode.equals("ja")) {
                    id = R.id.rb_japanese;
                    return id;
                }
                break;
            case 3588:
                if (langCode.equals("pt")) {
                    id = R.id.rb_portuguese;
                    return id;
                }
                break;
            case 3651:
                if (langCode.equals("ru")) {
                    id = R.id.rb_russian;
                    return id;
                }
                break;
            case 3886:
                if (langCode.equals("zh")) {
                    id = R.id.rb_chinese;
                    return id;
                }
        }

        // Any code not listed, including "en" itself, selects the English button.
        id = R.id.rb_english;
        return id;
    }

    /**
     * Reverse of languageToId for the eight buttons: languageToId of the returned code gives back
     * the same id. Any other id, rb_english included, yields "en".
     */
    public final String idToLanguageCode(int radioId) {
        String code;
        switch (radioId) {
            case R.id.rb_chinese:
                code = "zh";
                return code;
            case R.id.rb_german:
                code = "de";
                return code;
            case R.id.rb_hindi:
                code = "hi";
                return code;
            case R.id.rb_japanese:
                code = "ja";
                return code;
            case R.id.rb_portuguese:
                code = "pt";
                return code;
            case R.id.rb_russian:
                code = "ru";
                return code;
            case R.id.rb_spanish:
                code = "es";
                return code;
            default:
                code = "en";
        }

        return code;
    }

    /**
     * The order matters here. The layout is set before any lookup, and gender is set before
     * showDefaultSizes reads it. showAdThenNavigate(3) starts the first interstitial load, and the
     * banner is added last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main2);
        // Looked up directly rather than through the cache; getAdSize and loadBannerAd read it
        // from the field.
        this.adContainer = (LinearLayout) this.findViewById(R.id.adView);

        // Five-column grid. This same instance is captured by the region listeners below and set
        // again on each switch.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        RecyclerView rec = (RecyclerView) this.findCachedView(ViewIds.rec);
        rec.setLayoutManager(layoutManager);
        // Startup always begins with the men's list in the US system.
        gender = "Male";
        ((TextView) this.findCachedView(ViewIds.tvGender)).setText(this.getString(R.string.male_lower_case));
        genderSelected = true;
        this.showDefaultSizes();
        // Code 3 matches no action, so this call only starts the first interstitial load, or shows
        // one if already held.
        this.showAdThenNavigate(3);
        ((ImageView) this.findCachedView(ViewIds.ivLanguage)).setOnClickListener(new View.OnClickListener() {
            // The language icon opens the language dialog with this activity as context.
            @Override
            public final void onClick(View it) {
                MainActivity2 activity = MainActivity2.this;
                activity.showLanguageDialog(activity);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tvInfo)).setOnClickListener(new View.OnClickListener() {
            // The info text opens InfoActivity2 through the ad path.
            @Override
            public final void onClick(View it) {
                showAdThenNavigate(1);
            }
        });
        ((ImageView) this.findCachedView(ViewIds.ivAbout)).setOnClickListener(new View.OnClickListener() {
            // The about icon opens AboutUsActivity2 through the ad path.
            @Override
            public final void onClick(View it) {
                showAdThenNavigate(2);
            }
        });
        ((ImageView) this.findCachedView(ViewIds.ivThanks)).setOnClickListener(new View.OnClickListener() {
            // The thanks icon shows the thanks toast through the ad path.
            @Override
            public final void onClick(View it) {
                showAdThenNavigate(0);
            }
        });
        ((CardView) this.findCachedView(ViewIds.cardGender)).setOnClickListener(
                new View.OnClickListener() {
                    // Builds a fresh category dialog on every click. Each of its six cards sets
                    // the category, rebuilds the grid in US, sets the flag, updates the label and
                    // closes the dialog.
                    @Override
                    public final void onClick(View it) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity2.this);
                        LayoutInflater inflater = MainActivity2.this.getLayoutInflater();
                        ViewGroup root = null;
                        View dialogView = inflater.inflate(R.layout.layout_new_gender, root);
                        dialogBuilder.setView(dialogView);

                        CardView male = (CardView) dialogView.findViewById(R.id.d_male);
                        CardView female = (CardView) dialogView.findViewById(R.id.d_female);
                        CardView infant = (CardView) dialogView.findViewById(R.id.d_infant);
                        CardView tod = (CardView) dialogView.findViewById(R.id.d_toddler);
                        CardView lk = (CardView) dialogView.findViewById(R.id.d_lk);
                        CardView bk = (CardView) dialogView.findViewById(R.id.d_bg);
                        AlertDialog genderDialog = dialogBuilder.create();
                        Window window = genderDialog.getWindow();
                        // A transparent window background leaves only the inflated layout's own
                        // background visible.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        genderDialog.show();
                        male.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View it) {
                                        // setGender must run before showDefaultSizes, which reads
                                        // gender to choose the list. The same order holds in all
                                        // six card listeners.
                                        setGender("Male");
                                        MainActivity2.this.showDefaultSizes();
                                        MainActivity2.this.setGenderSelected(true);
                                        ((TextView) findCachedView(ViewIds.tvGender)).setText(MainActivity2.this.getString(R.string.male_lower_case));
                                        genderDialog.dismiss();
                                    }
                                });
                        female.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View it) {
                                        MainActivity2.this.setGender("Female");
                                        MainActivity2.this.showDefaultSizes();
                                        ((TextView) findCachedView(ViewIds.tvGender)).setText(MainActivity2.this.getString(R.string.female_lower_case));
                                        MainActivity2.this.setGenderSelected(true);
                                        genderDialog.dismiss();
                                    }
                                });
                        infant.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View it) {
                                        setGender("Infant");
                                        MainActivity2.this.showDefaultSizes();
                                        MainActivity2.this.setGenderSelected(true);
                                        ((TextView) findCachedView(ViewIds.tvGender)).setText(MainActivity2.this.getString(R.string.infant_lower_case));
                                        genderDialog.dismiss();
                                    }
                                });
                        tod.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View it) {
                                        setGender("Toddler");
                                        MainActivity2.this.setGenderSelected(true);
                                        MainActivity2.this.showDefaultSizes();
                                        ((TextView) findCachedView(ViewIds.tvGender)).setText(MainActivity2.this.getString(R.string.toddler_lower_case));
                                        genderDialog.dismiss();
                                    }
                                });
                        lk.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View it) {
                                        // Setting the flag first makes no difference here, because
                                        // showDefaultSizes does not read it.
                                        MainActivity2.this.setGenderSelected(true);
                                        setGender("Little Kids");
                                        MainActivity2.this.showDefaultSizes();
                                        ((TextView) findCachedView(ViewIds.tvGender)).setText(MainActivity2.this.getString(R.string.little_kids_lower_case));
                                        genderDialog.dismiss();
                                    }
                                });
                        bk.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View it) {
                                        MainActivity2.this.setGenderSelected(true);
                                        setGender("Big Kids");
                                        MainActivity2.this.showDefaultSizes();
                                        ((TextView) findCachedView(ViewIds.tvGender)).setText(MainActivity2.this.getString(R.string.big_kids_lower_case));
                                        genderDialog.dismiss();
                                    }
                                });

                    }
                });
        ((TextView) this.findCachedView(ViewIds.tvUs)).setOnClickListener(new View.OnClickListener() {
            // Each region tab rebuilds the adapter from the current category list with its own
            // region code, then highlights that tab. The code string passed to SizeAdapter and
            // highlightRegion must be one of US, UK, EU, CM or IN for the colours to change.
            @Override
            public final void onClick(View it) {
                int resId = ViewIds.rec;
                RecyclerView rec = (RecyclerView) findCachedView(resId);
                rec.setLayoutManager(layoutManager);
                rec.setAdapter(new SizeAdapter(getShoeSizeList(), "US", MainActivity2.this));
                highlightRegion("US");
            }
        });
        ((TextView) this.findCachedView(ViewIds.tvUk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int resId = ViewIds.rec;
                RecyclerView rec = (RecyclerView) findCachedView(resId);
                rec.setLayoutManager(layoutManager);
                rec.setAdapter(new SizeAdapter(getShoeSizeList(), "UK", MainActivity2.this));
                highlightRegion("UK");

            }
        });
        ((TextView) this.findCachedView(ViewIds.tvEu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int resId = ViewIds.rec;
                RecyclerView rec = (RecyclerView) findCachedView(resId);
                rec.setLayoutManager(layoutManager);
                rec.setAdapter(new SizeAdapter(getShoeSizeList(), "EU", MainActivity2.this));
                MainActivity2.this.highlightRegion("EU");

            }
        });
        ((TextView) this.findCachedView(ViewIds.tvCm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int resId = ViewIds.rec;
                RecyclerView rec = (RecyclerView) findCachedView(resId);
                rec.setLayoutManager(layoutManager);
                rec.setAdapter(new SizeAdapter(getShoeSizeList(), "CM", MainActivity2.this));
                highlightRegion("CM");

            }
        });
        ((AutofitTextView) this.findCachedView(ViewIds.tvIn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int resId = ViewIds.rec;
                RecyclerView rec = (RecyclerView) findCachedView(resId);
                rec.setLayoutManager(layoutManager);
                rec.setAdapter(new SizeAdapter(getShoeSizeList(), "IN", MainActivity2.this));
                highlightRegion("IN");

            }
        });
        ((CardView) this.findCachedView(ViewIds.cardConvert)).setOnClickListener(new View.OnClickListener() {
            // Builds the convert dialog on every click but shows it only when both flags are set;
            // otherwise a toast says which choice is missing. genderSelected is only ever set true
            // in this class, so in practice the size check decides.
            @Override
            public final void onClick(View it) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity2.this);
                LayoutInflater inflater = MainActivity2.this.getLayoutInflater();
                ViewGroup root = null;
                View dialogView = inflater.inflate(R.layout.layout_new_convert, root);
                dialogBuilder.setView(dialogView);

                TextView us = (TextView) dialogView.findViewById(R.id.l_tvUS);
                TextView uk = (TextView) dialogView.findViewById(R.id.l_tvUK);
                TextView eu = (TextView) dialogView.findViewById(R.id.l_tvEU);
                TextView cm = (TextView) dialogView.findViewById(R.id.l_tvCM);
                TextView inch = (TextView) dialogView.findViewById(R.id.l_tvINCH);
                AlertDialog convertDialog = dialogBuilder.create();
                Window window = convertDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                if (!isGenderSelected()) {
                    int text = R.string.please_select_gender;
                    String message = getString(text);
                    Toast.makeText(MainActivity2.this, message, Toast.LENGTH_SHORT).show();
                } else {
                    if (isSizeSelected()) {
                        // sizeModel is non-null here because onSizeSelected sets it together with
                        // the size flag.
                        us.setText(getSizeModel().getUs());
                        uk.setText(getSizeModel().getUk());
                        eu.setText(getSizeModel().getEu());
                        cm.setText(getSizeModel().getCm());
                        inch.setText(getSizeModel().getInch());
                        convertDialog.show();
                    } else {
                        int textRes = R.string.please_select_shoe_size;
                        String message = getString(textRes);
                        Toast.makeText(MainActivity2.this, message, Toast.LENGTH_SHORT).show();
                    }

                }
            }

        });
        // Runs after all listeners are attached. The container width is still 0 at this point, so
        // getAdSize falls back to the screen width.
        this.loadBannerAd();
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Returns the last reported entry, or null if no size has been tapped yet.
     */
    public final SizeEntry getSizeModel() {
        SizeEntry model = this.sizeModel;
        return model;
    }

    public final boolean isGenderSelected() {
        return this.genderSelected;
    }

    public final boolean isSizeSelected() {
        return this.hasSelectedSize;
    }

    /**
     * Saves the code first so the restarted activity can read it, then restarts the screen. The
     * restart resets category, region, selection and ad state to their onCreate defaults.
     */
    public final void changeLanguage(int radioID) {
        String lang = this.idToLanguageCode(radioID);
        LanguageStore.Companion.saveLanguage(this, lang);
        this.finish();
        this.startActivity(new Intent(this.getApplicationContext(), MainActivity2.class));
    }


    /**
     * Called from the ad callbacks to store a loaded ad or clear a used or failed one.
     */
    public final void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }


    /**
     * No check is made here; an unknown value makes getShoeSizeList fall back to the men's list.
     */
    public final void setGender(String value) {
        gender = value;
    }

    /**
     * The gender dialog sets this to true on every pick.
     */
    public final void setGenderSelected(boolean selected) {
        genderSelected = selected;
    }
}
