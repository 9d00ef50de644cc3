/*
 * Root activity that applies the saved language and a fixed light theme. attachBaseContext wraps
 * the incoming context with the locale manager before creation. onCreate then forces light mode,
 * enables vector resources and updates resources again with the stored language.
 */
package com.raltevik.beardcomDriver.Activities.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.raltevik.beardcomDriver.Utilities.LocaleManager;
import com.raltevik.beardcomDriver.Utilities.MyApplication;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

public class LangBaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    public PreferenceClass mPreferenceClass;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // Created before getLang is read below; subclasses can also use this instance.
        mPreferenceClass = new PreferenceClass(this);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // Force light mode
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        LocaleManager.updateResources(this, mPreferenceClass.getLang());
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyApplication.localeManager.setLocale(newBase));
        Log.d(TAG, "attachBaseContext");
    }

}
