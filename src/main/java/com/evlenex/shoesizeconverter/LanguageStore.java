/*
 * Persists one language code in a private preferences file. LocaleHelper reads it at every
 * screen's start and substitutes English when nothing is there.
 */
package com.evlenex.shoesizeconverter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen language code in SharedPreferences.
 */
public final class LanguageStore {

    public static final LanguageStore.Companion Companion = new LanguageStore.Companion();

    public static final class Companion {
        private static final String PREFERENCES = "language_store";
        private static final String KEY_LANGUAGE = "language";

        private Companion() {
        }

        public final void saveLanguage(Context context, String language) {
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // a read right after this call in the same process sees the new code.
            preferences(context).edit().putString(KEY_LANGUAGE, language).apply();
        }

        /** The stored code, or null when none is stored. */
        public final String getLanguage(Context context) {
            // A null default lets callers tell "never chosen" from a chosen code; LanguageTest
            // expects null after OK is pressed with the choice unchanged.
            return preferences(context).getString(KEY_LANGUAGE, null);
        }

        private SharedPreferences preferences(Context context) {
            return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
    }
}
