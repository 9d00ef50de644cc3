/*
 * Shows the account menu tab: four rows open the profile, about, contact and settings screens, and
 * a logout row first asks for confirmation in a dialog. After confirmation,
 * AccountProfilePresenter calls the server and reports the outcome to one of two callbacks. Both
 * callbacks clear the stored preferences and open the splash screen, so the driver is logged out
 * on this device even when the server call fails. The host activity is captured when the view is
 * created and is used for every navigation and dialog.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.raltevik.beardcomDriver.Activities.MainActivity.Presenter.AccountProfilePresenter;
import com.raltevik.beardcomDriver.Activities.MainActivity.View.AccountProfileView;
import com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View.AboutAppActivity;
import com.raltevik.beardcomDriver.Activities.Profile.ContactUs.View.ContactUsActivity;
import com.raltevik.beardcomDriver.Activities.Profile.EditProfile.View.EditProfileActivity;
import com.raltevik.beardcomDriver.Activities.Profile.Settings.View.SettingsActivity;
import com.raltevik.beardcomDriver.Activities.Splash.View.SplashActivity;
import com.raltevik.beardcomDriver.General.ShowDialogListener;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.FragmentAccountBinding;

public class AccountFragment extends Fragment implements AccountProfileView {

    private FragmentAccountBinding binding;
    private Activity mActivity;
    private PreferenceClass preferenceClass;
    private AccountProfilePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);

        ini();

        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        // The presenter gets this fragment as its view, so the logout outcome comes back through
        // onLogoutSuccessResult or onLogoutFailedResult.
        presenter = new AccountProfilePresenter(getActivity(), this);

        preferenceClass = new PreferenceClass(mActivity);

        iniItems();
    }


    private void iniItems() {
        // Each row opens its screen without extra data, passing false where logout's openActivity
        // call passes true.
        binding.tvProfile.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity, EditProfileActivity.class, false));
        binding.tvAboutApp.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity, AboutAppActivity.class, false));
        binding.tvContactUs.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity, ContactUsActivity.class, false));
        binding.tvSettings.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity, SettingsActivity.class, false));
        binding.tvLogout.setOnClickListener(v -> showConfirmLogout());
    }

    private void showConfirmLogout() {
        // The title, message and positive button come from string resources. Only the positive
        // answer reaches the presenter; the negative answer just closes the dialog.
        StaticMethods.showNormalDialog(mActivity, mActivity.getString(R.string.logout), mActivity.getString(R.string.are_you_sure), mActivity.getString(R.string.logout), new ShowDialogListener() {
            @Override
            public void onPositive() {
                presenter.logout();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void onLogoutSuccessResult(String msg) {
        // Clears the stored user and preferences before opening the splash screen, so what the
        // splash screen reads no longer contains this session.
        preferenceClass.clearAll();
        StaticMethods.openActivity(mActivity, SplashActivity.class, true);
    }

    @Override
    public void onLogoutFailedResult(String msg) {
        // Does the same as the success path, and the server's message is not shown: a failed
        // server logout still ends the session on the device.
        preferenceClass.clearAll();
        StaticMethods.openActivity(mActivity, SplashActivity.class, true);
    }
}
