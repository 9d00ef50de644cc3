/*
 * Screen that shows the notifications layout under a toolbar titled with the notifications string,
 * with a back control shown. Tapping the back image finishes the activity.
 */
package com.raltevik.beardcomDriver.Activities.Notifications.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.raltevik.beardcomDriver.Activities.BaseActivity.BaseActivity;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.databinding.ActivityNotificationsListBinding;

public class NotificationsListActivity extends BaseActivity {

    private ActivityNotificationsListBinding binding;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        ini();
    }

    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(this::finish);

    }

    @Override
    protected View getLayoutView() {
        // binding is assigned only here, so it stays null until this method has run.
        binding = ActivityNotificationsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.notifications);
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }


}
