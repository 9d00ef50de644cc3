/*
 * Sets up app-wide state when the process starts. It wraps the base context in the locale chosen
 * by LocaleManager, applies it again on configuration changes, keeps a static instance for code
 * that needs a Context, and holds a lazily created cart-count LiveData.
 */
package com.raltevik.beardcomDriver.Utilities;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

public class MyApplication extends Application {

    /**
     * Assigned in attachBaseContext, so getInstance returns null before the Application is
     * attached.
     */
    private static MyApplication instance;
    public static LocaleManager localeManager;
    private static final String TAG = "App";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        localeManager = new LocaleManager(base);
        instance = this;
        // The locale wrapper goes around base before it reaches super, so every resource lookup
        // made through this Application uses the chosen language.
        super.attachBaseContext(localeManager.setLocale(base));
        Log.d(TAG, "attachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A system configuration change can reset the locale, so the stored choice is applied
        // again afterwards.
        localeManager.setLocale(this);
        Log.d(TAG, "onConfigurationChanged: " + newConfig.locale.getLanguage());
    }

    private MutableLiveData<Integer> cartItemCount;

    /**
     * Creates the LiveData on the first call and returns that same object afterwards, so every
     * observer shares one counter.
     */
    public MutableLiveData<Integer> getCartItemCount()
    {
        if(cartItemCount==null){
            cartItemCount=new MutableLiveData<>();
        }

        return cartItemCount;
    }
}
