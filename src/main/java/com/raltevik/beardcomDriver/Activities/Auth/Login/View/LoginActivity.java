/*
 * Login screen that fetches a push token in the background, collects credentials, and passes them
 * with the token and device id to the presenter. On a successful sign-in the returned user is
 * saved to preferences and the main screen is opened; failures appear as a top banner. It extends
 * LangBaseActivity directly rather than BaseActivity, so it inflates and sets its own layout in
 * onCreate before ini runs.
 */
package com.raltevik.beardcomDriver.Activities.Auth.Login.View;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.raltevik.beardcomDriver.Activities.Auth.Login.Presenter.LoginPresenter;
import com.raltevik.beardcomDriver.Activities.BaseActivity.LangBaseActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivityLoginBinding;

import java.util.Objects;

public class LoginActivity extends LangBaseActivity implements LoginView {

    private Activity mActivity;
    private LoginPresenter presenter;
    private PreferenceClass preferenceClass;
    /**
     * This initial value is sent if the user signs in before the token request completes or after
     * it fails; getFcmToken overwrites it only on success.
     */
    private String fcmToken = "ss";
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ini();
    }

    private void ini() {

        mActivity = this;
        presenter = new LoginPresenter(this, this);
        preferenceClass = new PreferenceClass(mActivity);
        // Starts the asynchronous token request before the click listener is attached. The
        // listener reads fcmToken at click time, so later clicks see the fetched token.
        getFcmToken();
        iniItems();
    }

    private void getFcmToken() {
        FirebaseApp.initializeApp(LoginActivity.this);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        // requireNonNull throws if a failed task carries no exception.
                        Log.v("FirebaseMessaging", Objects.requireNonNull(task.getException()).getMessage());
                        return;
                    }

                    // Get new FCM registration token
                    fcmToken = task.getResult();
                    Log.v("mtoken", "FCM token received");

                });
    }

    private void iniItems() {

        binding.btnRequest.setOnClickListener(v ->presenter.signIn(binding.editUserName.getText().toString(),
                binding.editPassword.getText().toString(), fcmToken, StaticMethods.getDeviceID(mActivity)));
    }


    @Override
    public void onSignInSuccessResult(User item) {
        // The user is saved before navigating to MainActivity.
        preferenceClass.setUser(item);
        StaticMethods.openActivity(mActivity, MainActivity.class, true);
    }

    @Override
    public void onSignInFailedResult(String msg) {
        StaticMethods.showTopError(msg, mActivity);
    }

    @Override
    public void onSignInFinishRequest() {
        // Restores the button label after either outcome.
        StaticMethods.showProgressCenterButton(binding.btnRequest, false, R.string.login);
    }

    @Override
    public void onEmptyUserName() {
        binding.editUserName.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onEmptyPassword() {
        binding.editPassword.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onSuccessValidation() {
        StaticMethods.showProgressCenter(binding.btnRequest, true,0);
    }
}
