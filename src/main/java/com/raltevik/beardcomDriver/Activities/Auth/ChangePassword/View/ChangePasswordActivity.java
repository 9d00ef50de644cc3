/*
 * Screen that collects the current, new and confirmed passwords, hands them to the presenter and
 * renders each presenter callback. BaseActivity calls getLayoutView from its onCreate, before ini
 * runs, so binding is set by the time the click listener and callbacks use it. Empty-field errors
 * appear on the matching input, and mismatches and request results appear as top banners. The
 * button switches to a progress state once validation passes and back to its change-password label
 * when the request finishes.
 */
package com.raltevik.beardcomDriver.Activities.Auth.ChangePassword.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.raltevik.beardcomDriver.Activities.Auth.ChangePassword.Presenter.ChangePasswordPresenter;
import com.raltevik.beardcomDriver.Activities.BaseActivity.BaseActivity;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivityChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

    private Activity mActivity;
    private ChangePasswordPresenter presenter;
    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which inflates binding and sets up the toolbar; iniItems
        // reads binding.
        ini();
    }

    private void ini() {

        mActivity = this;
        // Makes finish the toolbar back action; BaseActivity invokes it when the home item is
        // selected.
        OnImgBackItemClickListener(this::finish);
        presenter = new ChangePasswordPresenter(mActivity, this);
        iniItems();


    }

    /**
     * Field text is read when the button is clicked, so each press validates the current contents
     * of all three inputs.
     */
    private void iniItems() {
// The presenter takes old password, new password and confirmation in that order.
binding.btnRequest.setOnClickListener(v->presenter.sendUpdatePassword(binding.editCurrentPassword.getText().toString()
                ,binding.editPassword.getText().toString(),binding.editPasswordConfirm.getText().toString()));

    }

    @Override
    public void onEditPasswordSuccessResult(String message) {
        StaticMethods.showTopSuccess(message, mActivity);
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showTopError(msg, mActivity);
    }

    @Override
    public void onFinishRequest() {
        // Restores the button label with the same title resource used for the toolbar, undoing
        // onSuccessValidation.
        StaticMethods.showProgressCenterButton(binding.btnRequest, false, R.string.change_password);
    }

    @Override
    public void onEmptyPassword() {
        binding.editCurrentPassword.setError(mActivity.getString(R.string.empty_field));

    }

    @Override
    public void onEmptyNewPassword() {
        binding.editPassword.setError(mActivity.getString(R.string.empty_field));

    }

    @Override
    public void onEmptyConfirmPassword() {
        binding.editPasswordConfirm.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onPasswordNotMatches() {
        StaticMethods.showTopError(getString(R.string.passwrod_not_matches), mActivity);
    }

    @Override
    public void onSuccessValidation() {
        // Puts the button into its progress state while the request runs; onFinishRequest reverses
        // it.
        StaticMethods.showProgressCenterButton(binding.btnRequest, true,0);
    }

    @Override
    protected View getLayoutView() {
        // Runs inside BaseActivity.onCreate through setContentView, which is the only place
        // binding is assigned.
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.change_password);
    }

    @Override
    protected boolean isShowBack() {
        // Returning true makes the base class set the back navigation icon on the toolbar.
        return true;
    }


}
