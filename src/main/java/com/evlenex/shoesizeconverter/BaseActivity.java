/*
 * Gives every screen that extends it resources in the stored language, English when none is
 * stored, by replacing the context in attachBaseContext, which runs before onCreate inflates any
 * layout.
 */
package com.evlenex.shoesizeconverter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: attaches the activity's context in the stored language.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        LocaleHelper localeHelper = LocaleHelper.INSTANCE;
        super.attachBaseContext(localeHelper.setLocale(base, localeHelper.getLanguage(base)));
    }
}
