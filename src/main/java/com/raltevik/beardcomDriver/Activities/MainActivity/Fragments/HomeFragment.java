/*
 * Shows the home tab: a list of orders when the stored user's status is 1 (available), and a
 * not-available panel otherwise. The choice is made in showHomeOrder, which runs when the view is
 * created and which MainActivity calls again after a successful change of status. Loading clears
 * the list, shows the progress view and asks HomePresenter for data. The presenter then answers
 * through the success or failure callback and the finish callback. Pulling to refresh runs the
 * same load.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.raltevik.beardcomDriver.Activities.MainActivity.Presenter.HomePresenter;
import com.raltevik.beardcomDriver.Activities.MainActivity.View.HomeView;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;
import com.raltevik.beardcomDriver.Adapters.OrderAdapter;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.FragmentHomeBinding;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements HomeView {

    private FragmentHomeBinding binding;
    private Activity mActivity;
    private PreferenceClass preferenceClass;
    private HomePresenter presenter;

    private ArrayList<Order> orderList;
    private OrderAdapter orderAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        ini();

        fillData();

        return binding.getRoot();
    }

    /**
     * The presenter is created before fillData runs, because the first load may call it at once.
     */
    private void ini() {
        mActivity = getActivity();
        presenter = new HomePresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);

        iniAdapters();
        iniItems();
    }

    private void iniAdapters() {
        orderList = new ArrayList<>();
        orderAdapter = new OrderAdapter(mActivity, orderList);
        binding.rvItems.setAdapter(orderAdapter);

        // A tap opens the order details screen with the tapped order's id.
        orderAdapter.setOnItemClickListener((view, id, position, obj) -> StaticMethods.openActivityWithBundleId(mActivity, OrderDetailsActivity.class, obj.getId(), false));
    }


    private void iniItems() {
        binding.swipeRefresh.setOnRefreshListener(this::getHomeOrders);
    }

    private void fillData() {
        // Status 1 means available; any other value shows the not-available panel and makes no
        // request.
        showHomeOrder(preferenceClass.getUser().getStatus() == 1);
    }

    /**
     * The list is emptied before the request, so the success callback can append the new orders
     * without leaving duplicates from the last load.
     */
    private void getHomeOrders() {
        orderList.clear();
        orderAdapter.notifyDataSetChanged();

        binding.contentLoading.progress.setVisibility(View.VISIBLE);
        binding.contentLoading.tvNoData.setVisibility(View.GONE);

        presenter.getHomeData();
    }

    /**
     * Public so MainActivity can call it after a status change. It needs this fragment's binding,
     * so it must be called only while the view exists. Turning availability off also empties the
     * list, so stale orders are not kept behind the panel.
     */
    public void showHomeOrder(boolean isAvailable) {
        if (isAvailable) {
            binding.relNotAvailable.setVisibility(View.GONE);
            binding.relOrders.setVisibility(View.VISIBLE);

            getHomeOrders();
        } else {
            orderList.clear();
            orderAdapter.notifyDataSetChanged();

            binding.relNotAvailable.setVisibility(View.VISIBLE);
            binding.relOrders.setVisibility(View.GONE);
        }
    }


    @Override
    public void onGetHomeSuccessResult(ArrayList<Order> items) {
        // Appends to the list that getHomeOrders emptied. An empty result shows the no-data view
        // and hides the list; a result of 3 orders hides the no-data view and shows those 3 rows.
        orderList.addAll(items);
        orderAdapter.notifyDataSetChanged();

        binding.contentLoading.tvNoData.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvItems.setVisibility(orderList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGetHomeFailedResult(String msg) {
        binding.contentLoading.tvNoData.setVisibility(View.VISIBLE);
        // Puts the server's message into the no-data view, so the driver sees why the load failed.
        binding.contentLoading.tvNoData.setText(msg);
    }

    @Override
    public void onGetHomeFinishRequest() {
        // Stops the pull-to-refresh spinner and hides the loading views, whether the request
        // succeeded or failed.
        binding.swipeRefresh.setRefreshing(false);

        binding.contentLoading.progress.setVisibility(View.GONE);
        binding.contentLoading.tvNoData.setVisibility(View.GONE);
    }
}
