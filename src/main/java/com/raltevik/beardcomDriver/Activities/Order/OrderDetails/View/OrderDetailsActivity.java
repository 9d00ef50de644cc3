/*
 * Shows one order to the driver and lets them move it through its statuses. onCreate runs ini,
 * which builds the presenter, reads the order id from the launch bundle, hides the content, wires
 * the buttons and sets up the product adapter, and then asks the presenter for the order. The
 * presenter answers through the OrderDetailsView callbacks. On success the customer, header,
 * products, schedule, address and totals are filled in, and the finish callback swaps the loading
 * view for the content. Each action button opens a confirmation dialog, and a confirmed status
 * update recolours the badge and posts the updated order on the default EventBus.
 */
package com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.raltevik.beardcomDriver.Activities.BaseActivity.BaseActivity;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.Presenter.OrderDetailsPresenter;
import com.raltevik.beardcomDriver.Adapters.OrderProductAdapter;
import com.raltevik.beardcomDriver.General.OnBottomSheetSelect;
import com.raltevik.beardcomDriver.General.ShowDialogListener;
import com.raltevik.beardcomDriver.Model.Invoice;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.Model.Product;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.EventBusClass;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivityOrderDetailsBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView, OnBottomSheetSelect {

    /**
     * This activity itself, kept for the presenter, the dialogs and the StaticMethods helpers, all
     * of which take an Activity.
     */
    private Activity mActivity;
    private ActivityOrderDetailsBinding binding;
    //presenter
    private OrderDetailsPresenter presenter;
    //adapter
    private ArrayList<Product> productList;
    /**
     * Holds a reference to productList, so fillProductList changes that same list and then
     * notifies the adapter; assigning a new list to productList would leave the adapter showing
     * the old one.
     */
    private OrderProductAdapter orderProductAdapter;
    //details
    private int orderId;

    @Override
    protected View getLayoutView() {
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.order);
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        // Needs presenter and orderId, so it must run after ini. The result comes back later
        // through onGetDetailsSuccessResult, onGetDetailsFailedResult and
        // onGetDetailsFinishRequest.
        presenter.getOrderDetails(orderId);
    }

    private void ini() {
        mActivity = OrderDetailsActivity.this;
        //listeners
        OnImgBackItemClickListener(this::finish);
        // Passes this as the OrderDetailsView, so the presenter's results land in the callbacks
        // below.
        presenter = new OrderDetailsPresenter(mActivity, this);
        //ini actions
        orderId = StaticMethods.getIntBundleIdParse(mActivity);
        //show and hide
        showAndHide();
        //add listeners
        iniItems();
        //ini adapters
        iniAdapters();
    }

    private void showAndHide() {
        // Content stays hidden until onGetDetailsFinishRequest reveals it, so half-filled views
        // are never shown while loading.
        binding.linContent.setVisibility(View.GONE);
    }

    private void iniItems() {
        // Each button maps to the status string sent on confirmation: accept gives "delivering",
        // reject gives "cancelled", arrive gives "delivered" and complete gives "completed". These
        // strings must match the cases in changeOrderColor, or the returned order would leave the
        // buttons unchanged.
        binding.tvAccept.setOnClickListener(view -> showConfirmChangeStatus(getString(R.string.accept), "delivering"));
        binding.tvReject.setOnClickListener(view -> showConfirmChangeStatus(getString(R.string.reject), "cancelled"));
        binding.btnConfirmDelivery.setOnClickListener(view -> showConfirmChangeStatus(getString(R.string.arrive), "delivered"));
        binding.btnCompleteOrder.setOnClickListener(view -> showConfirmChangeStatus(getString(R.string.complete_order), "completed"));
        binding.btnConfirmCash.setOnClickListener(view -> showConfirmCashPayment());
    }

    /**
     * The title only appears in the dialog text, after the "change status to" wording. The status
     * reaches the presenter unchanged, and only when the user picks the positive button;
     * cancelling sends nothing.
     */
    private void showConfirmChangeStatus(String title, String status) {
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.change_status),
                mActivity.getString(R.string.change_status_to) + " " + title,
                mActivity.getString(R.string.change), mActivity.getString(R.string.cancel)
                , new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        // The server's answer arrives in onUpdateSuccessResult or
                        // onUpdateFailedResult.
                        presenter.setUpdateOrder(orderId, status);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    /**
     * Cash confirmation goes through its own presenter call with just the order id, not through a
     * status string.
     */
    private void showConfirmCashPayment() {
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.confirm_cash),
                mActivity.getString(R.string.are_you_sure_to_cofirm),
                mActivity.getString(R.string.confirm), mActivity.getString(R.string.cancel)
                , new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.confirmCashPayment(orderId);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    /**
     * Must run before any details arrive, because fillProductList calls clear on productList and
     * would fail on a null list.
     */
    private void iniAdapters() {
        //products
        productList = new ArrayList<>();
        orderProductAdapter = new OrderProductAdapter(mActivity, productList);
        binding.rvItems.setAdapter(orderProductAdapter);
    }

    /**
     * fillOrderInfo and fillTotals both read the invoice, and fillOrderInfo also sets the status
     * badge and buttons through changeOrderColor. fillUser does nothing when the order has no
     * user.
     */
    @Override
    public void onGetDetailsSuccessResult(Order item) {
        fillUser(item.getUser());
        fillOrderInfo(item);
        fillProductList(item);
        fillOtherInfo(item);
        fillTotals(item.getInvoice());
    }

    private void fillUser(User user) {
        if (user != null) {
            binding.tvCustomerName.setText(user.getName());
            binding.tvCustomerMobile.setText(user.getFull_mobile());
            StaticMethods.LoadImage(user.getAvatar(), binding.imgCustomer, true);
            // The dial listener captures this user's full mobile number, so tapping the call icon
            // dials the number shown.
            binding.imgCall.setOnClickListener(view -> StaticMethods.openDial(mActivity, user.getFull_mobile()));
        }
    }

    private void fillTotals(Invoice cartTotals) {
        // Each amount is the invoice value joined directly to the currency text from getRial, with
        // no separator, so it shows in whatever form the getter returns.
        binding.tvOrderTotal.setText(cartTotals.getGrand_prices() + StaticMethods.getRial(mActivity));
        binding.tvDiscount.setText(cartTotals.getCoupon_value() + StaticMethods.getRial(mActivity));
        binding.tvDeliveryFee.setText(cartTotals.getDelivery_price() + StaticMethods.getRial(mActivity));
        binding.tvTax.setText(cartTotals.getTax_cost() + StaticMethods.getRial(mActivity));
        binding.tvTotal.setText(cartTotals.getGrand_total() + StaticMethods.getRial(mActivity));
    }

    private void fillOtherInfo(Order item) {
        //date
        binding.tvDateTime.setText(item.getDelivery_date() + " " + item.getDelivery_time());
        //payment
        binding.tvPayment.setText(item.getPayment_method());
        //address
        if (item.getAddress() != null) {
            // A non-null address shows its full text, and tapping it opens directions to its
            // latitude and longitude. Without an address the field shows "-".
            binding.tvAddress.setText(item.getAddress().getFullAddress());
            binding.tvAddress.setOnClickListener(view -> StaticMethods.openDirection(mActivity, item.getAddress().getLat(), item.getAddress().getLng()));
        } else binding.tvAddress.setText("-");
    }

    private void fillProductList(Order item) {
        // Clearing and refilling in place keeps the list instance the adapter was built with.
        productList.clear();
        productList.addAll(item.getProducts());
        orderProductAdapter.notifyDataSetChanged();
    }

    private void fillOrderInfo(Order item) {
        // The toolbar title is the order label followed directly by the order number, with no
        // space between them.
        setTxtTitle(getString(R.string.order) + item.getOrder_number());
        StaticMethods.LoadImage(item.getBakery().getLogo(), binding.imgBakery, false);
        binding.tvNameBakery.setText(item.getBakery().getName());
        binding.tvTotalPrice.setText(item.getInvoice().getGrand_total() + StaticMethods.getRial(mActivity));
        binding.tvStatus.setText(item.getStatus_label());
        changeOrderColor(item.getStatus(), item);
    }

    /**
     * Sets the status badge and which action buttons show. A status outside these five cases
     * leaves the views as they were.
     */
    private void changeOrderColor(String status, Order item) {
        switch (status) {
            case "delivering":
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_preparing);
                binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_FD50B8));
                binding.tvReject.setVisibility(View.GONE);
                binding.tvAccept.setVisibility(View.GONE);
                binding.btnConfirmDelivery.setVisibility(View.VISIBLE);
                binding.btnCompleteOrder.setVisibility(View.GONE);
                binding.btnConfirmCash.setVisibility(View.GONE);
                break;
            case "delivered":
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_delivering);
                binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_FDBF50));
                binding.tvReject.setVisibility(View.GONE);
                binding.tvAccept.setVisibility(View.GONE);
                binding.btnConfirmDelivery.setVisibility(View.GONE);
                // For a delivered order, a payment type of exactly "CashOnDelivery" shows the cash
                // confirmation button and hides complete order. Any other payment type shows
                // complete order instead.
                binding.btnConfirmCash.setVisibility(item.getPayment_type().equals("CashOnDelivery") ? View.VISIBLE : View.GONE);
                binding.btnCompleteOrder.setVisibility(item.getPayment_type().equals("CashOnDelivery") ? View.GONE : View.VISIBLE);
                break;
            case "waiting":
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_pending);
                binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_A150FD));
                binding.tvReject.setVisibility(View.VISIBLE);
                binding.tvAccept.setVisibility(View.VISIBLE);
                binding.btnConfirmDelivery.setVisibility(View.GONE);
                binding.btnCompleteOrder.setVisibility(View.GONE);
                binding.btnConfirmCash.setVisibility(View.GONE);
                break;
            case "completed":
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_delivered);
                binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_15CF1B));
                binding.tvReject.setVisibility(View.GONE);
                binding.tvAccept.setVisibility(View.GONE);
                binding.btnConfirmDelivery.setVisibility(View.GONE);
                binding.btnCompleteOrder.setVisibility(View.GONE);
                binding.btnConfirmCash.setVisibility(View.GONE);
                break;
            case "cancelled":
                binding.tvStatus.setBackgroundResource(R.drawable.bg_order_canceled);
                binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.color_D41919));
                binding.tvReject.setVisibility(View.GONE);
                binding.tvAccept.setVisibility(View.GONE);
                binding.btnConfirmDelivery.setVisibility(View.GONE);
                binding.btnCompleteOrder.setVisibility(View.GONE);
                binding.btnConfirmCash.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onGetDetailsFailedResult(String msg) {
        StaticMethods.showTopError(msg, mActivity);
    }

    @Override
    public void onGetDetailsFinishRequest() {
        // Reverses showAndHide: the loading placeholder goes away and the content becomes visible.
        binding.contentLoading.getRoot().setVisibility(View.GONE);
        binding.linContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateSuccessResult(Order item) {
        // Only the status badge, the label and the buttons are refreshed; the other fields keep
        // the values from the first load. The updated order is then posted as "UPDATE_ORDER" for
        // EventBus subscribers.
        changeOrderColor(item.getStatus(), item);
        binding.tvStatus.setText(item.getStatus_label());
        EventBus.getDefault().post(new EventBusClass("UPDATE_ORDER", item));
    }

    @Override
    public void onUpdateFailedResult(String msg) {
        StaticMethods.showTopError(msg, mActivity);
    }

    @Override
    public void onSelect(int type, Object item) {
        // Only type 1 is handled, and its item is cast to String and shown as a success toast.
        // Other types are ignored.
        if (type == 1) {
            StaticMethods.showToastSuccess((String) item, mActivity);
        }
    }
}
