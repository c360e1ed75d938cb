/*
 * Turns the stored language code into a context whose resources use that language. BaseActivity
 * calls getLanguage, then passes the result to setLocale, and attaches the returned context.
 */
package com.evlenex.shoesizeconverter;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Reads the stored language and applies it to a context.
 */
public final class LocaleHelper {

    public static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    /** The stored language code, "en" when none is stored. */
    public final String getLanguage(Context context) {
        String language = LanguageStore.Companion.getLanguage(context);
        return language == null ? "en" : language;
    }

    /** A context whose configuration has the given language's locale. */
    public final Context setLocale(Context context, String language) {
        // The code is taken as a bare language with no country; for example, "de" gives German.
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, not just the returned context.
        Locale.setDefault(locale);
        // Copies the current configuration so that every other setting stays as it was and only
        // the locale changes.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // This returns a new context and leaves the passed one unchanged, so callers must use the
        // result.
        return context.createConfigurationContext(configuration);
    }
}
