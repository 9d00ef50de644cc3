/*
 * Settings screen that wires its text rows to actions and acts as the SettingsView for its
 * presenter. Tapping change password opens ChangePasswordActivity. Tapping change language asks
 * for confirmation, flips the saved language between Arabic and English, sends it to the server
 * only for a logged-in user, and applies the new locale at once. A successful account deletion
 * clears all preferences and restarts at SplashActivity, while a failure shows the server message
 * at the top.
 */
package com.raltevik.beardcomDriver.Activities.Profile.Settings.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.raltevik.beardcomDriver.Activities.Auth.ChangePassword.View.ChangePasswordActivity;
import com.raltevik.beardcomDriver.Activities.BaseActivity.BaseActivity;
import com.raltevik.beardcomDriver.Activities.Profile.Settings.Presenter.SettingsPresenter;
import com.raltevik.beardcomDriver.Activities.Splash.View.SplashActivity;
import com.raltevik.beardcomDriver.General.ShowDialogListener;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivitySettingsBinding;

public class SettingsActivity extends BaseActivity implements SettingsView {
    private ActivitySettingsBinding bind;
    private Activity mActivity;
    private SettingsPresenter presenter;

    @Override
    protected View getLayoutView() {
        // The binding is kept in bind because iniItems reads its views after super.onCreate has
        // returned.
        bind = ActivitySettingsBinding.inflate(getLayoutInflater());
        return bind.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.settings);
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }

    /**
     * Sets mActivity before building the presenter, which keeps that reference for its network
     * requests, and makes the back action finish this screen.
     */
    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(this::finish);
        presenter = new SettingsPresenter(mActivity, this);
        iniItems();
    }

    private void iniItems() {
        bind.tvChangePassword.setOnClickListener(view -> {
            StaticMethods.openActivityWithoutData(mActivity, ChangePasswordActivity.class, false);
        });
        bind.tvNotificationSetting.setOnClickListener(view -> {
        });
        bind.tvChangeLang.setOnClickListener(view -> showChangeLangConfirmDialog());


    }

    private void showChangeLangConfirmDialog() {
        StaticMethods.showNormalDialog(mActivity, mActivity.getString(R.string.change_language), mActivity.getString(R.string.change_language_content),
                mActivity.getString(R.string.change), new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        // A saved ar switches to en, and any other saved language switches to ar;
                        // for example a stored en gives newLang ar.
                        String newLang = "ar";
                        String lang = mPreferenceClass.getLang();
                        if (lang.equals("ar")){
                            newLang="en";
                        }

                        // When the user is not logged in no request is sent, but the locale below
                        // changes either way.
                        if (mPreferenceClass.isUserLogin()){
                            presenter.updateLanguage(newLang);
                        }
                        StaticMethods.setNewLocale(newLang, mActivity);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    private void showDeleteUserConfirmDialog() {
        StaticMethods.showNormalDialog(mActivity, mActivity.getString(R.string.delete_account), mActivity.getString(R.string.delete_account_content),
                mActivity.getString(R.string.yes_delete), new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.deleteUser();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    public void onDeleteSuccessResult(String msg) {
        mPreferenceClass.clearAll();
        StaticMethods.openActivity(mActivity, SplashActivity.class, true);
    }

    @Override
    public void onDeleteFailedResult(String msg) {
        StaticMethods.showTopError(msg, mActivity);
    }
}
