/*
 * Supplies the two ad unit id strings through static getters on the nested Banner class, the
 * interstitial's id included. Neither class can be instantiated.
 */
package com.evlenex.shoesizeconverter.ads;

/**
 * Ad unit ids (the ad network's published test units).
 */
public final class AdUnits {

    private AdUnits() {
    }

    public static final class Banner {
        private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
        private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

        private Banner() {
        }

        public static String getBannerId() {
            return BANNER_ID;
        }

        public static String getInterstitialId() {
            return INTERSTITIAL_ID;
        }
    }
}
