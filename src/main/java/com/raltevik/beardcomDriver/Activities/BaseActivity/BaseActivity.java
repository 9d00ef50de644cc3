/*
 * Base for screens with the shared toolbar; subclasses supply the content view, title text and
 * whether a back icon shows. onCreate sets the subclass layout and then looks up the title,
 * toolbar and cart views in it, so every subclass layout needs those ids. Toolbar back presses are
 * forwarded to a listener that the subclass registers with OnImgBackItemClickListener.
 */
package com.raltevik.beardcomDriver.Activities.BaseActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.raltevik.beardcomDriver.General.ImageBackClickListener;
import com.raltevik.beardcomDriver.R;

import java.util.Objects;

public abstract class BaseActivity extends LangBaseActivity {

    public Toolbar toolBar;
    public TextView txtTitle;
    public ImageView imgCart;

    protected ImageBackClickListener OnImgBackClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutView is called here, before control returns to the subclass's onCreate, so it
        // must not rely on fields the subclass sets afterwards.
        setContentView(getLayoutView());
        myIni();
    }

    private void myIni() {

        bindViews();
        setSupportActionBar(toolBar);
        // The title is shown through txtTitle instead, so the action bar's own title is hidden.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        txtTitle.setText(getToolBarTitle());
        if (isShowBack())
            toolBar.setNavigationIcon(R.drawable.ic_main_back_bg);
    }

    public void showCart() {
        imgCart.setVisibility(View.VISIBLE);
    }

    public void setTxtTitle(String title) {
        txtTitle.setText(title);
    }

    private void bindViews() {
        txtTitle = findViewById(R.id.tv_title);
        toolBar = findViewById(R.id.toolbar);
        imgCart = findViewById(R.id.img_cart);
    }

    protected abstract View getLayoutView();

    protected abstract String getToolBarTitle();

    protected abstract boolean isShowBack();


    public void OnImgBackItemClickListener(ImageBackClickListener onItemClickListener) {
        OnImgBackClickListener = onItemClickListener;
    }



    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        if (on) {
            // Sets or clears only the given bits. For example, flags 0b0100 with bits 0b0010 on
            // gives 0b0110, and flags 0b0110 with bits 0b0100 off gives 0b0010.
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A subclass that shows the back icon must have registered a listener first, since
            // this field has no default.
            OnImgBackClickListener.onItemClick();
        }
        return super.onOptionsItemSelected(item);
    }
}
