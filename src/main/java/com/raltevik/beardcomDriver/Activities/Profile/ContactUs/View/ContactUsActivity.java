/*
 * Contact-us screen that reads a name and a message and submits them through ContactUsPresenter. A
 * successful send shows the server's message and closes the screen. A failure shows the error at
 * the top and keeps the form open with its text, so the user can try again.
 */
package com.raltevik.beardcomDriver.Activities.Profile.ContactUs.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.raltevik.beardcomDriver.Activities.BaseActivity.BaseActivity;
import com.raltevik.beardcomDriver.Activities.Profile.ContactUs.Presenter.ContactUsPresenter;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivityContactUsBinding;

public class ContactUsActivity extends BaseActivity implements ContactView {


    private ContactUsPresenter presenter;
    private Activity mActivity;
    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }




    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(ContactUsActivity.this::finish);
        presenter = new ContactUsPresenter(mActivity, this);
        iniItems();
    }




    private void iniItems() {
        // Both fields are read when the button is tapped, so the request always carries the text
        // shown at that moment.
        binding.btnRequest.setOnClickListener(v -> presenter.sendContact(binding.editName.getText().toString(),binding.editMessage.getText().toString()));

    }

    @Override
    protected View getLayoutView() {
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.contact_us);

    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    /**
     * No progress indicator is shown by this screen, so there is nothing to reset when the request
     * ends.
     */
    @Override
    public void onFinishRequest() {

    }

    @Override
    public void onSendContactSuccessResult(String message) {
        StaticMethods.showToastSuccess(message,mActivity);
        // The screen closes only after a successful send.
        finish();
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showTopError(msg,mActivity);
    }
}
