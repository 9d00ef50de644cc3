/*
 * Hosts the driver's main screen: a bottom navigation bar drives a four-page pager (home, orders,
 * notifications, account), and a switch sends the driver's availability to the server through
 * MainPresenter. The presenter reports back through the MainView callbacks. On success the stored
 * user, the home title and the home page's order list are refreshed; on failure the switch is
 * flipped back. Each resume and each UPDATE_NOTIFICATIONS event fetches the profile again, which
 * resyncs the switch, the title and the notification badge. The switch listener is detached
 * whenever the screen sets the switch itself, so only the driver's own flips reach the server.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Activity;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.android.material.badge.BadgeDrawable;
import com.raltevik.beardcomDriver.Activities.BaseActivity.LangBaseActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.AccountFragment;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.HomeFragment;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.NotificationsFragment;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.OrdersFragment;
import com.raltevik.beardcomDriver.Activities.MainActivity.Presenter.MainPresenter;
import com.raltevik.beardcomDriver.Activities.MainActivity.View.MainView;
import com.raltevik.beardcomDriver.Adapters.ViewPagerAdapter;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.EventBusClass;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivityMainBinding;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends LangBaseActivity implements MainView {

    private ActivityMainBinding binding;
    private Activity mActivity;

    private PreferenceClass preferenceClass;
    private MainPresenter presenter;

    private ViewPagerAdapter viewPagerAdapter;

    private BadgeDrawable badge;

    /**
     * Registered during onCreate, because registerForActivityResult must be called before the
     * activity is started.
     */
    private ActivityResultLauncher<String> notificationLauncher;

    /**
     * Sends the driver's own flips of the switch; it is taken off while the screen sets the switch.
     */
    private final CompoundButton.OnCheckedChangeListener statusListener = (view, isChecked) -> presenter.changeStatus(isChecked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after setContentView because every init step reads views from binding.
        ini();

    }

    private void ini() {
        mActivity = this;
        preferenceClass = new PreferenceClass(mActivity);
        presenter = new MainPresenter(mActivity, this);


        // iniSwitcher runs before iniItems attaches statusListener, so setting the switch from the
        // stored status does not send a status change to the server.
        iniSwitcher();
        iniItems();
        setupViewPager();
        iniNotificationPermission();
    }

    private void iniNotificationPermission() {
        notificationLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                });
        // The request is made only on API 33 and above, where posting notifications is a runtime
        // permission; on lower versions no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }

    }

    private void iniSwitcher() {
        setTitleHome(preferenceClass.getUser().getStatus());
        binding.switchUser.setChecked(preferenceClass.getUser().getStatus() == 1);

    }

    private void iniItems() {
        binding.navigationBar.setOnItemSelectedListener(item -> {
            changeTab(item.getItemId());
            // Returning true lets the navigation bar mark the tapped item as selected.
            return true;
        });

        binding.switchUser.setOnCheckedChangeListener(statusListener);
    }


    /**
     * Maps menu ids to pager pages: home is 0, orders 1 and notifications 2, and any other id, the
     * account item included, goes to page 3. Home shows the clTopHome header with the availability
     * title; the other pages show clTopTitle with the page's name.
     */
    private void changeTab(int selectedItemId) {
        showHideViewPager();
        if (selectedItemId == R.id.action_home) {
            binding.viewPager.setCurrentItem(0, true);

            binding.clTopHome.setVisibility(View.VISIBLE);
            binding.clTopTitle.setVisibility(View.GONE);
        } else if (selectedItemId == R.id.action_orders) {
            binding.viewPager.setCurrentItem(1, true);

            binding.clTopHome.setVisibility(View.GONE);
            binding.clTopTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(mActivity.getString(R.string.orders));
        } else if (selectedItemId == R.id.action_notification) {
            binding.viewPager.setCurrentItem(2, true);

            binding.clTopHome.setVisibility(View.GONE);
            binding.clTopTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(mActivity.getString(R.string.notifications));
        } else {
            binding.viewPager.setCurrentItem(3, true);

            binding.clTopHome.setVisibility(View.GONE);
            binding.clTopTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(mActivity.getString(R.string.account));
        }

    }

    private void showHideViewPager() {
        binding.viewPager.setVisibility(View.INVISIBLE);
        // The pager is hidden and then shown again 500 ms later on the main looper, so the
        // animated jump between pages is not seen. A second tap inside that window posts a second
        // reveal.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.viewPager.setVisibility(View.VISIBLE),
                500);
    }

    /**
     * Shows the unread count on the notifications item: 0 hides the badge, and 5 shows it with the
     * number 5.
     */
    private void itemBadgeNotifications(int badgeNumbers) {
        badge = Objects.requireNonNull(binding.navigationBar.getOrCreateBadge(R.id.action_notification));
        badge.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FA597C));

        if (badgeNumbers == 0) {
            badge.setVisible(false);
        } else {
            badge.setVisible(true);
            badge.setNumber(badgeNumbers);
        }
    }

    /**
     * The order of addFrag fixes the page indexes that changeTab uses. Swiping is turned off, so
     * pages change only through the navigation bar.
     */
    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPagerAdapter.addFrag(new HomeFragment(), "");
        viewPagerAdapter.addFrag(new OrdersFragment(), "");
        viewPagerAdapter.addFrag(new NotificationsFragment(), "");
        viewPagerAdapter.addFrag(new AccountFragment(), "");
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void onChangeStatusSuccessResult(String msg, User user) {
        StaticMethods.showTopSuccess(msg, mActivity);
        // Stores the user returned by the server, so the title and the home page read the status
        // the server confirmed.
        preferenceClass.setUser(user);
        setTitleHome(user.getStatus());

        // The pager's own page 0: after a recreation that is the restored fragment, not getItem(0).
        // A page not made yet reads the stored status when it is made.
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("f" + viewPagerAdapter.getItemId(0));
        // The view check skips a home page whose view is not created, because showHomeOrder writes
        // to that fragment's binding.
        if (homeFragment != null && homeFragment.getView() != null)
            homeFragment.showHomeOrder(preferenceClass.getUser().getStatus() == 1);
    }

    private void setTitleHome(int status) {
        binding.tvHomeTitle.setText(getString(status == 1 ? R.string.you_re_available : R.string.you_re_not_available));
    }

    @Override
    public void onChangeStatusFailedResult(String msg) {
        StaticMethods.showTopError(msg, mActivity);
        // Undoes the driver's flip, which the server refused.
        binding.switchUser.setOnCheckedChangeListener(null);
        // With the listener detached, undoing the flip does not call changeStatus again.
        binding.switchUser.toggle();
        binding.switchUser.setOnCheckedChangeListener(statusListener);
    }

    @Override
    public void onGetProfile(User user) {
        // Syncs the title and the switch to the server's profile; the listener is detached so this
        // sync is not sent back as a change of status.
        setTitleHome(user.getStatus());
        binding.switchUser.setOnCheckedChangeListener(null);
        binding.switchUser.setChecked(user.getStatus() == 1);
        binding.switchUser.setOnCheckedChangeListener(statusListener);
        // Updates the notification badge from the count in the profile.
        itemBadgeNotifications(user.getNotifications_count());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            // Fetches the profile on every resume, so the status and the badge are current after
            // returning from another screen.
            presenter.getProfile();
        }

        // The check is needed because onResume runs many times. The activity stays registered
        // until onDestroy, so events also arrive while it is paused.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusClass event) {
        // NotificationsFragment posts this event after each successful load; fetching the profile
        // again refreshes the badge count through onGetProfile.
        if (event.getTextType().equals("UPDATE_NOTIFICATIONS")) {
            if (presenter != null) {
                presenter.getProfile();
            }
        }
    }

}
