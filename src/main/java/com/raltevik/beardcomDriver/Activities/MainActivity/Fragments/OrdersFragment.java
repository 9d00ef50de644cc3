/*
 * Shows the orders tab: a paged list of either ongoing or history orders, switched by a tab bar
 * and loaded through OrdersPresenter. getData restarts from page 1 with an empty list and cleared
 * paging flags. The scroll listener then asks for the next page through loadMoreItems, reading
 * isLoading and isLastPage from this fragment. Results extend the list, and an adapter footer row
 * is added while more pages may follow. The fragment is registered on EventBus for as long as its
 * view exists, so an UPDATE_ORDER event can replace the order the driver last opened.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.raltevik.beardcomDriver.Activities.MainActivity.Presenter.OrdersPresenter;
import com.raltevik.beardcomDriver.Activities.MainActivity.View.OrdersView;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;
import com.raltevik.beardcomDriver.Adapters.OrderAdapter;
import com.raltevik.beardcomDriver.General.PaginationScrollListener;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.Utilities.EventBusClass;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.FragmentOrdersBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersFragment extends Fragment implements OrdersView {

    private FragmentOrdersBinding binding;
    private Activity mActivity;

    private OrdersPresenter presenter;
    private ArrayList<Order> orderList;
    private OrderAdapter orderAdapter;

    /**
     * Sent to the server as "type"; the tab listener sets it to "ongoing" for the first tab and to
     * "history" for the second.
     */
    private String orderType = "ongoing";// ongoing , history

    private int page = 1;
    /**
     * Together with isLastPage, stops the scroll listener from asking for another page while one
     * is loading or after an empty page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Set by the first next-page request and kept until getData resets it, so later results remove
     * the loading footer before adding rows.
     */
    private boolean isFromLoading = false;
    /**
     * Position of the last tapped row, used by onEvent to find the order to replace.
     */
    private int openedItemPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        // Receives UPDATE_ORDER while the view lives, also while an opened order is on top.
        EventBus.getDefault().register(this);

        ini();

        getData();

        return binding.getRoot();
    }

    private void getData() {
        // A new load restarts every paging flag, so a tab switch or a refresh does not continue
        // the old paging.
        page = 1;
        isLoading = false;
        isLastPage = false;
        isFromLoading = false;

        binding.contentLoading.progress.setVisibility(View.VISIBLE);
        binding.contentLoading.progress.setVisibility(View.VISIBLE);

        orderList.clear();
        orderAdapter.notifyDataSetChanged();

        getOrders();
    }

    /**
     * Sends the current page and order type; for example, the second page of history sends page 2
     * and type "history".
     */
    private void getOrders() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("type", orderType);

        presenter.getOrders(map);
    }

    private void ini() {
        mActivity = getActivity();
        presenter = new OrdersPresenter(mActivity, this);

        iniAdapters();
        iniItems();
    }

    private void iniAdapters() {
        orderList = new ArrayList<>();
        orderAdapter = new OrderAdapter(mActivity, orderList);
        binding.rvItems.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener((view, id, position, obj) -> {
            openedItemPosition = position;
            StaticMethods.openActivityWithBundleId(mActivity, OrderDetailsActivity.class, obj.getId(), false);
        });

        // Requests the next page by raising page before the call; for example, after page 1, a
        // scroll to the end asks for page 2.
        binding.rvItems.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) binding.rvItems.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                isFromLoading = true;
                page += 1;
                getOrders();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }


    private void iniItems() {
        binding.swipeRefresh.setOnRefreshListener(this::getData);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is ongoing and any other position is history. The new type is loaded
                // from page 1.
                orderType = tab.getPosition() == 0 ? "ongoing" : "history";
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onGetOrdersSuccessResult(ArrayList<Order> items) {
        // For a next page, the footer row added after the last result is removed before the new
        // rows go in.
        if (isFromLoading) {
            orderAdapter.removeLoadingFooter();
            isLoading = false;
        }
        orderList.addAll(items);
        orderAdapter.notifyDataSetChanged();
        // The no-data view shows only when the whole list, not just this page, is empty.
        binding.contentLoading.tvNoData.setVisibility(!orderList.isEmpty() ? View.GONE : View.VISIBLE);
        // A page with orders adds a footer, since more may follow. An empty page marks the end: if
        // page 2 returns 10 orders and page 3 returns none, page 3 sets isLastPage and no further
        // page is requested.
        if (!items.isEmpty()) {
            orderAdapter.addLoadingFooter();
        } else {
            isLastPage = true;
        }
    }

    @Override
    public void onGetOrdersFailedResult(String msg) {
        // A next page that failed is asked for again on the next scroll.
        if (isFromLoading) {
            isLoading = false;
            // Steps page back, so the retry asks for the same page; for example, a failed page 3
            // leaves page at 2 and the next scroll asks for 3 again.
            page -= 1;
        }
        // The server's message is shown in the no-data view.
        binding.contentLoading.tvNoData.setText(msg);
        binding.contentLoading.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishRequest() {
        // Stops the pull-to-refresh spinner and hides the loading views after each request.
        binding.swipeRefresh.setRefreshing(false);
        binding.contentLoading.tvNoData.setVisibility(View.GONE);

        binding.contentLoading.progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view, which pairs with the register call in onCreateView.
        // The next view creation registers again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusClass event) {
        if (event.getTextType().equals("UPDATE_ORDER")) {
            // Orders opened from Home or Notifications post it too: the opened row changes only
            // while it holds the order sent.
            if (event.getData() != null && openedItemPosition < orderList.size()
                    && orderList.get(openedItemPosition).getId() == ((Order) event.getData()).getId()) {
                // Replaces the opened order in place with the updated order sent with the event.
                orderList.set(openedItemPosition, (Order) event.getData());
                // Redraws only the replaced row. For example, if row 2 held order 57 and the event
                // carries order 57, that row shows the updated order; an event carrying order 90
                // leaves the list as it is.
                orderAdapter.notifyItemChanged(openedItemPosition);
            }
        }
    }
}
