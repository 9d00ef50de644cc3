/*
 * Wraps one private SharedPreferences file to store the logged-in user as Gson JSON, the UI
 * language, and skip, first-run and notification flags. Each constructor call runs checkLang, so a
 * language is always stored once any instance exists. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background.
 */
package com.raltevik.beardcomDriver.Utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.raltevik.beardcomDriver.Model.User;

public class PreferenceClass {

    private final SharedPreferences sharedpreferences;


    public PreferenceClass(Context context) {
        this.sharedpreferences = context.getSharedPreferences(Constants.MY_PREFERENCES, Context.MODE_PRIVATE);
        // Seeds the language before any getter runs, so getLang returns the device language
        // instead of the empty default.
        checkLang();

    }


    public User getUser() {
        Gson gson = new Gson();
        // With no user saved this parses the empty default, for which Gson returns null, and
        // isUserLogin relies on that null.
        return gson.fromJson(sharedpreferences.getString(Constants.PREF_USER, ""), User.class);
    }
    public boolean isArabic() {
        // getLang never returns null because its default is an empty string, so this call cannot
        // throw for a missing key.
        return getLang().equals("ar");
    }

    public boolean isUserLogin() {
        return getUser()!=null;
    }

    public void setUser(User user) {
        SharedPreferences.Editor editor = this.sharedpreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(user);
        editor.putString(Constants.PREF_USER, json);
        editor.apply();
    }

    /**
     * Also removes the saved language and first-run flag; the next PreferenceClass construction
     * stores the device language again.
     */
    public void clear() {
        sharedpreferences.edit().clear().apply();
    }

    public void setLang(String lang) {
        SharedPreferences.Editor editor = this.sharedpreferences.edit();
        editor.putString(Constants.PREF_LANG, lang);
        editor.apply();
    }

    public String getLang() {
        return sharedpreferences.getString(Constants.PREF_LANG, "");
    }

    public boolean getSkip() {
        return sharedpreferences.getBoolean(Constants.PREF_SKIP, false);
    }

    public void setSkip(boolean set) {
        SharedPreferences.Editor editor = this.sharedpreferences.edit();
        editor.putBoolean(Constants.PREF_SKIP, set);
        editor.apply();
    }

    public boolean getFirstRun() {
        return sharedpreferences.getBoolean(Constants.FIRST_RUN, true);
    }

    public void setFirstRun(boolean set) {
        SharedPreferences.Editor editor = this.sharedpreferences.edit();
        editor.putBoolean(Constants.FIRST_RUN, set);
        editor.apply();
    }

    public void setNotificationAllType(boolean set) {
        SharedPreferences.Editor editor = this.sharedpreferences.edit();
        editor.putBoolean(Constants.PREF_NOTIFICATIONS, set);
        editor.apply();
    }

    /**
     * Clears all preferences but keeps the saved language
     * and marks the first run as done.
     */
    public void clearAll() {
        // The language is read before the clear wipes it; because apply updates memory in order,
        // setLang afterwards writes over the cleared state.
        String lang = getLang();
        Log.v(Constants.LANG, lang);
        sharedpreferences.edit().clear().apply();
        setLang(lang);
        Log.v(Constants.LANG, getLang());
        setFirstRun(false);
    }

    /**
     * Check saved language in the preferences;
     * if none is saved, stores the device language.
     */
    public void checkLang() {
        String langPref = getLang();
        // Only an empty or missing value triggers seeding, so a language the user chose is never
        // overwritten by the device language.
        if (langPref == null || langPref.isEmpty()) {
            String defaultLanguage;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the device can list several locales; the first one is taken as its
                // main language.
                defaultLanguage= Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
            }
            else{
                defaultLanguage= Resources.getSystem().getConfiguration().locale.getLanguage();
            }
           setLang(defaultLanguage);
        }
    }



}
