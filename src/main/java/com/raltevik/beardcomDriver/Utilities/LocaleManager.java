package com.raltevik.beardcomDriver.Utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language saved in PreferenceClass ("ar" or "en") to a context's resources.
 */
public class LocaleManager {

    private final PreferenceClass preferenceClass;

    public LocaleManager(Context context) {
        preferenceClass = new PreferenceClass(context);
    }

    /**
     * Returns the context in the saved language.
     */
    public Context setLocale(Context context) {
        return updateResources(context, preferenceClass.getLang());
    }

    /**
     * Saves the language, then applies it.
     */
    public Context setNewLocale(Context context, String language) {
        preferenceClass.setLang(language);
        return updateResources(context, language);
    }

    /**
     * Updates the context's own resources too, so a caller that ignores the returned context still
     * reads its strings in the language.
     */
    @SuppressWarnings("deprecation")
    public static Context updateResources(Context context, String language) {
        // A bare language code with no region.
        Locale locale = new Locale(language);
        // The process default changes too, so default-locale formatting of numbers and dates
        // follows the app language.
        Locale.setDefault(locale);

        Resources res = context.getResources();
        // A copy, so the configuration held by the resources is not changed before
        // updateConfiguration applies it.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The returned context carries the new configuration on its own, apart from the resources
        // updated above.
        return context.createConfigurationContext(config);
    }
}
