package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * The app's locale and phone-number helpers (merged statics).
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Stores the language under "Locale.Helper.Selected.Language" and returns a context whose
     * configuration uses that locale (also applied to the given context's resources).
     */
    public static Context v(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("Locale.Helper.Selected.Language", language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /** The comparable form of a number: normalized, then its last 9 characters. */
    public static String x(String number) {
        String normalized = PhoneNumberUtils.normalizeNumber(number == null ? "" : number);
        int start = Math.max(0, normalized.length() - 9);
        return normalized.substring(start);
    }
}
