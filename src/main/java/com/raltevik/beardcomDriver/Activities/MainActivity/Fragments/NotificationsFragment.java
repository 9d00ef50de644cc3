/*
 * Shows the notifications tab as a list that is loaded from NotificationsListPresenter when the
 * view is created and again on every pull to refresh. Each load resets the page to 1, empties the
 * list and shows the progress view. A successful result fills the list and posts an
 * UPDATE_NOTIFICATIONS event, which MainActivity answers by fetching the profile and refreshing
 * the badge. Tapping a notification whose model is "order" opens that order's details.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.raltevik.beardcomDriver.Activities.MainActivity.Presenter.NotificationsListPresenter;
import com.raltevik.beardcomDriver.Activities.MainActivity.View.NotificationsView;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;
import com.raltevik.beardcomDriver.Adapters.NotificationsAdapter;
import com.raltevik.beardcomDriver.Model.Notification;
import com.raltevik.beardcomDriver.Utilities.EventBusClass;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.FragmentNotificationBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotificationsFragment extends Fragment implements NotificationsView {

    private FragmentNotificationBinding binding;
    private Activity mActivity;

    private ArrayList<Notification> notificationList;
    private NotificationsAdapter notificationsAdapter;

    private NotificationsListPresenter presenter;

    /**
     * Page number sent to the presenter; resetData sets it to 1 and nothing here raises it.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);

        ini();

        // Loads once per view creation; a pull on swipeRefresh loads page 1 again.
        resetData();

        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        // The presenter reports back to this fragment through onSuccessResult, onFailedResult and
        // onFinishRequest.
        presenter = new NotificationsListPresenter(getActivity(), this);

        iniAdapter();
        binding.swipeRefresh.setOnRefreshListener(this::resetData);
    }

    private void iniAdapter() {
        notificationList = new ArrayList<>();
        notificationsAdapter = new NotificationsAdapter(mActivity, notificationList);
        binding.rvItems.setAdapter(notificationsAdapter);
        // Tells the RecyclerView that content changes do not change its own size, so it can skip
        // measuring itself again.
        binding.rvItems.setHasFixedSize(true);
    }

    /**
     * Empties the list and shows the progress view before the request, so the rows from an earlier
     * load are not shown while the new one runs.
     */
    private void resetData() {
        page = 1;
        notificationList.clear();
        notificationsAdapter.notifyDataSetChanged();
        binding.contentLoading.tvNoData.setVisibility(View.GONE);
        binding.contentLoading.progress.setVisibility(View.VISIBLE);

        presenter.getNotificationList(page);
    }

    @Override
    public void onSuccessResult(ArrayList<Notification> items) {
        // On page 1 the result replaces the list instead of extending it.
        if (page == 1) {
            notificationList.clear();
        }
        notificationList.addAll(items);
        notificationsAdapter.notifyDataSetChanged();
        showAndHide();

        // The listener is set again after every successful load. Only notifications whose model is
        // "order" react to a tap, and they open the order by its model_id; taps on other
        // notifications do nothing.
        notificationsAdapter.setOnItemClickListener((view, id, position, obj) -> {
            if (obj.getModel() != null && obj.getModel().equals("order")) {
                StaticMethods.openActivityWithBundleId(mActivity, OrderDetailsActivity.class, obj.getModel_id(), false);
            }
        });
    }

    private void showAndHide() {
        // Tells MainActivity that the notifications were loaded, and it refreshes the unread badge
        // by fetching the profile again.
        EventBus.getDefault().post(new EventBusClass("UPDATE_NOTIFICATIONS",null));
        // An empty list shows the no-data view and hides the list; otherwise the list is shown.
        binding.contentLoading.tvNoData.setVisibility(notificationList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvItems.setVisibility(notificationList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailedResult(String msg) {
        // Shows the no-data view; the server's message is not put into it.
        binding.contentLoading.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishRequest() {
        // Stops the pull-to-refresh spinner and hides the loading views after each request.
        binding.swipeRefresh.setRefreshing(false);

        binding.contentLoading.progress.setVisibility(View.GONE);
        binding.contentLoading.tvNoData.setVisibility(View.GONE);
    }
}
