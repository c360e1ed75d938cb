/*
 * Serves as the app's Application object. Before any resources load, it replaces the base context
 * with one set to the language LocaleHelper reports, and at creation it starts the Mobile Ads SDK.
 * It also holds six process-wide lists of SizeEntry, one per wearer group, in static fields that
 * stay empty until some caller stores a list. The Companion instance is the checked way in: its
 * setters refuse null and its getters throw on a list still unset, so each list must be set before
 * anything reads it. The plain static accessors skip those checks and can return null.
 */
package com.evlenex.shoesizeconverter.application;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import com.evlenex.shoesizeconverter.LocaleHelper;
import com.evlenex.shoesizeconverter.model.SizeEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ShoeSizeConverter extends Application {
    /**
     * Static, so each list outlives any single screen and is shared by every reader in the
     * process; nothing in this class fills it.
     */
    public static ArrayList<SizeEntry> listMen;
    public static ArrayList<SizeEntry> listWomen;
    public static ArrayList<SizeEntry> listBigKids;
    public static ArrayList<SizeEntry> listLittleKids;
    public static ArrayList<SizeEntry> listToddler;
    public static ArrayList<SizeEntry> listInfant;

    /**
     * Single shared instance through which callers read and write the lists with null checks.
     */
    public static final ShoeSizeConverter.Companion Companion = new ShoeSizeConverter.Companion(null);

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        LocaleHelper localeHelper = LocaleHelper.INSTANCE;
        // Runs before onCreate; the context passed up here is the one the app resolves strings
        // against, so the locale has to be applied at this point rather than later.
        String language = localeHelper.getLanguage(base);
        // A null language from LocaleHelper makes this throw and stops startup.
        Intrinsics.checkNotNull(language);
        super.attachBaseContext(localeHelper.setLocale(base, language));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context appContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        // Application.onCreate runs once per process, so the ads SDK is started once per process.
        MobileAds.initialize(this);
    }

    /**
     * Raw accessors return whatever is stored, null included, without checking; the Companion
     * getters wrap them and add the check.
     */
    public static final ArrayList getListBigKids() {
        return listBigKids;
    }

    public static final ArrayList getListInfant() {
        return listInfant;
    }

    public static final ArrayList getListLittleKids() {
        return listLittleKids;
    }

    public static final ArrayList getListMen() {
        return listMen;
    }

    public static final ArrayList getListToddler() {
        return listToddler;
    }

    public static final ArrayList getListWomen() {
        return listWomen;
    }

    /**
     * Raw setters accept null, which would make the matching Companion getter throw on its next
     * read.
     */
    public static final void setListBigKids(ArrayList list) {
        listBigKids = list;
    }

    public static final void setListInfant(ArrayList list) {
        listInfant = list;
    }

    public static final void setListLittleKids(ArrayList list) {
        listLittleKids = list;
    }

    public static final void setListMen(ArrayList list) {
        listMen = list;
    }

    public static final void setListToddler(ArrayList list) {
        listToddler = list;
    }

    public static final void setListWomen(ArrayList list) {
        listWomen = list;
    }

    public static final class Companion {
        // Each getter fails when its list was never set.
        public final ArrayList<SizeEntry> getBigKidsList() {
            ArrayList list = ShoeSizeConverter.getListBigKids();
            // Null here means no setter has stored this list yet; the exception names the field,
            // listBigKids in this case.
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listBigKids");
                throw null;
            }
            return list;
        }

        public final ArrayList<SizeEntry> getInfantList() {
            ArrayList list = ShoeSizeConverter.getListInfant();
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listInfant");
                throw null;
            }
            return list;
        }

        public final ArrayList<SizeEntry> getLittleKidsList() {
            ArrayList list = ShoeSizeConverter.getListLittleKids();
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listLittleKids");
                throw null;
            }
            return list;
        }

        public final ArrayList<SizeEntry> getMenList() {
            ArrayList list = ShoeSizeConverter.getListMen();
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listMen");
                throw null;
            }
            return list;
        }

        public final ArrayList<SizeEntry> getToddlerList() {
            ArrayList list = ShoeSizeConverter.getListToddler();
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listToddler");
                throw null;
            }
            return list;
        }

        public final ArrayList<SizeEntry> getWomenList() {
            ArrayList list = ShoeSizeConverter.getListWomen();
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listWomen");
                throw null;
            }
            return list;
        }

        public final void setBigKidsList(ArrayList<SizeEntry> list) {
            // Rejects null before storing, so a list set through the Companion can be read later
            // without failing. The reference itself is stored, so later changes to that list are
            // seen by every reader.
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            ShoeSizeConverter.setListBigKids(list);
        }

        public final void setInfantList(ArrayList<SizeEntry> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            ShoeSizeConverter.setListInfant(list);
        }

        public final void setLittleKidsList(ArrayList<SizeEntry> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            ShoeSizeConverter.setListLittleKids(list);
        }

        public final void setMenList(ArrayList<SizeEntry> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            ShoeSizeConverter.setListMen(list);
        }

        public final void setToddlerList(ArrayList<SizeEntry> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            ShoeSizeConverter.setListToddler(list);
        }

        public final void setWomenList(ArrayList<SizeEntry> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            ShoeSizeConverter.setListWomen(list);
        }

        /**
         * Private, so only the marker constructor below, used for the static Companion field,
         * creates an instance.
         */
        private Companion() {
        }

        /**
         * Ignores the marker and hands off to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
