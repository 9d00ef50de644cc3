/*
 * Account menu screen with links to profile editing, app information and contact pages, plus a
 * logout entry behind a confirmation dialog. Confirming calls AccountPresenter.logout, and its
 * callbacks clear stored preferences and open the splash screen. The binding is assigned only in
 * getLayoutView, so iniItems depends on that having run before ini is called from onCreate.
 */
package com.raltevik.beardcomDriver.Activities.Profile.AccountMenu.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.raltevik.beardcomDriver.Activities.BaseActivity.BaseActivity;
import com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View.AboutAppActivity;
import com.raltevik.beardcomDriver.Activities.Profile.AccountMenu.Presenter.AccountPresenter;
import com.raltevik.beardcomDriver.Activities.Profile.ContactUs.View.ContactUsActivity;
import com.raltevik.beardcomDriver.Activities.Profile.EditProfile.View.EditProfileActivity;
import com.raltevik.beardcomDriver.Activities.Splash.View.SplashActivity;
import com.raltevik.beardcomDriver.General.ShowDialogListener;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivityAccountBinding;

public class AccountActivity extends BaseActivity implements AccountView {

    private AccountPresenter presenter;
    private Activity mActivity;
    private ActivityAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }



    private void ini() {
        mActivity = this;
        // The toolbar back action simply finishes this screen.
        OnImgBackItemClickListener(AccountActivity.this::finish);
        presenter = new AccountPresenter(mActivity, this);
        iniItems();
    }


    private void iniItems() {
        binding.tvProfile.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity,EditProfileActivity.class,false));
        binding.tvAboutApp.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity,AboutAppActivity.class,false));
        binding.tvContactUs.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity,ContactUsActivity.class,false));

        // Logout never starts straight from the tap; the user must first confirm in the dialog.
        binding.tvLogout.setOnClickListener(v -> showConfirmLogout());

    }

    private void showConfirmLogout(){

            StaticMethods.showNormalDialog(mActivity, mActivity.getString(R.string.logout), mActivity.getString(R.string.are_you_sure), mActivity.getString(R.string.logout), new ShowDialogListener() {
                @Override
                public void onPositive() {
                    // Only the positive button sends the logout request; the negative callback is
                    // left empty, so cancelling just closes the dialog.
                    presenter.logout();
                }

                @Override
                public void onNegative() {

                }
            });

    }


    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.account);

    }

    @Override
    public void onLogoutSuccessResult(String msg) {
        // All stored preferences are wiped before leaving, so the splash screen starts with no
        // saved user.
        mPreferenceClass.clearAll();
        StaticMethods.openActivity(mActivity, SplashActivity.class,true);
    }

    @Override
    public void onLogoutFailedResult(String msg) {
        // A failed logout is handled the same way as a successful one, so the local session is
        // always cleared once the request ends, whatever the server said.
        mPreferenceClass.clearAll();
        StaticMethods.openActivity(mActivity, SplashActivity.class,true);

    }
}
