/*
 * Shows the app's about text, taken from the terms-and-conditions field of the fetched app content
 * and rendered from HTML. onCreate creates the presenter in ini and then requests the content, so
 * ini must come first. A successful result fills the text view, and a failure shows the message as
 * a top error. The finish callback does nothing, so no loading state is toggled on this screen.
 */
package com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.raltevik.beardcomDriver.Activities.BaseActivity.BaseActivity;
import com.raltevik.beardcomDriver.Activities.Profile.AboutApp.Presenter.AboutAppPresenter;
import com.raltevik.beardcomDriver.Model.AppContent;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivityAboutAppBinding;

public class AboutAppActivity extends BaseActivity implements AboutUsView {

    private Activity mActivity;
    private ActivityAboutAppBinding binding;
    private AboutAppPresenter presenter;

    @Override
    protected View getLayoutView() {
        binding = ActivityAboutAppBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.about_breadcom);
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        presenter.getAppContent();
    }

    private void ini() {
        mActivity = AboutAppActivity.this;
        OnImgBackItemClickListener(this::finish);
        presenter = new AboutAppPresenter(mActivity, this);
    }

    @Override
    public void onSuccessResult(String message, AppContent item) {
        // Only the terms-and-conditions field of the content is displayed, converted from HTML
        // markup by parseHtml.
        binding.tvContent.setText(StaticMethods.parseHtml(item.getTermsAndConditions()));
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showTopError(msg, mActivity);
    }

    @Override
    public void onFinishRequest() {

    }
}
