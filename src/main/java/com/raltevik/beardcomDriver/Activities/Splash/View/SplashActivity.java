/*
 * Shows the splash layout for one second, then opens MainActivity when the saved preferences say a
 * user is logged in and LoginActivity otherwise.
 */
package com.raltevik.beardcomDriver.Activities.Splash.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.raltevik.beardcomDriver.Activities.Auth.Login.View.LoginActivity;
import com.raltevik.beardcomDriver.Activities.BaseActivity.LangBaseActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivitySplashBinding;

public class SplashActivity extends LangBaseActivity {
    private ActivitySplashBinding bind;
    private PreferenceClass preferenceClass;
    private Activity mActivity;
    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread and can be cancelled
     * in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        // ini must run first because the delayed task reads preferenceClass and mActivity.
        ini();
        // The login state is read when the delay ends, not at creation, so a change within that
        // second is taken into account.
        handler.postDelayed(() -> {
            if (preferenceClass.isUserLogin()) {
                StaticMethods.openActivity(mActivity, MainActivity.class, true);
            } else {
                StaticMethods.openActivity(mActivity, LoginActivity.class, true);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left within the second opens nothing.
        handler.removeCallbacksAndMessages(null);
    }

    private void ini() {
        mActivity = this;
        preferenceClass = new PreferenceClass(this);
    }
}
