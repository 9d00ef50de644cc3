/*
 * Gathers the static helpers that the app's screens call for short messages, screen navigation,
 * date and time formatting, dialogs and pickers, links into outside apps, image loading, and
 * button progress spinners. Navigation and reading are linked by one convention: the openActivity
 * methods put extras into a Bundle under the key "bundle_extra", and the get...Parse methods read
 * that same Bundle back in the started screen. Dates travel mostly as "yyyy-MM-dd HH:mm:ss"
 * strings in Locale.UK, which getTimeNow writes and the changeDateFormat and getTimeMilli methods
 * parse into display text or epoch milliseconds. The class keeps no state, so each call stands
 * alone and needs its own Activity or Context.
 */
package com.raltevik.beardcomDriver.Utilities;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.raltevik.beardcomDriver.Activities.Splash.View.SplashActivity;
import com.raltevik.beardcomDriver.General.OnSelectDateListener;
import com.raltevik.beardcomDriver.General.OnSelectImageListener;
import com.raltevik.beardcomDriver.General.ShowDialogListener;
import com.raltevik.beardcomDriver.R;
import com.squareup.picasso.Picasso;
import com.tapadoo.alerter.Alerter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import es.dmoral.toasty.Toasty;

import gun0912.tedbottompicker.TedBottomPicker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

/**
 * Has no fields, so callers must pass the Activity, Context or view that each helper works on.
 */
public class StaticMethods {

    public static void showToastError(String message, Context context) {
        // Applies the shared Toasty configuration before every toast, so each message uses the
        // current global settings; the final true argument shows the error icon.
        Toasty.Config.getInstance().apply();
        Toasty.error(context, message, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Behaves the same as showToastError and accepts any Context, not only an Activity.
     */
    public static void showToastErrorBS(String message, Context mActivity) {
        Toasty.Config.getInstance().apply();
        Toasty.error(mActivity, message, Toast.LENGTH_SHORT, true).show();
    }

    public static void showTopError(String message, Activity context) {
        // Shows a banner at the top of the given Activity for 1000 ms, titled with the error
        // string and tinted with the color_FA597C resource through getMyColor.
        Alerter.create(context)
                .setTitle(context.getString(R.string.error))
                .setText(message)
                .setDuration(1000)
                .setBackgroundColorInt(getMyColor(context, R.color.color_FA597C))
                .show();


    }

    public static void showTopSuccess(String message, Activity context) {
        // Same banner as showTopError, but with the success title and the color_0DA35C tint.
        Alerter.create(context)
                .setTitle(context.getString(R.string.success))
                .setText(message)
                .setDuration(1000)
                .setBackgroundColorInt(getMyColor(context, R.color.color_0DA35C))
                .show();


    }

    public static void showToastSuccess(String message, Context context) {
        Toasty.Config.getInstance().apply();
        Toasty.success(context, message, Toast.LENGTH_SHORT, true).show();
    }


    public static void openActivityWithBundleId(Activity mActivity, Class className, int itemId, boolean isFinish) {

        // Wraps the id in its own Bundle under "ITEM_ID"; the target reads it back with
        // getIntBundleIdParse, which returns 0 when the key is absent.
        Bundle mBundle = new Bundle();
        mBundle.putInt("ITEM_ID", itemId);
        Intent mIntent = new Intent(mActivity, className);
        mIntent.putExtra("bundle_extra", mBundle);
        mActivity.startActivity(mIntent);
        // Finishing after startActivity removes the caller from the back stack, so Back from the
        // new screen skips it.
        if (isFinish) {
            mActivity.finish();
        }
    }

    public static void openActivityWithBundleString(Activity mActivity, Class className, String itemName, boolean isFinish) {

        // Stores the name under "ITEM_NAME" inside "bundle_extra"; the target reads it with
        // getStringParse(activity, "ITEM_NAME").
        Bundle mBundle = new Bundle();
        mBundle.putString("ITEM_NAME", itemName);
        Intent mIntent = new Intent(mActivity, className);
        mIntent.putExtra("bundle_extra", mBundle);
        mActivity.startActivity(mIntent);
        if (isFinish) {
            mActivity.finish();
        }
    }

    public static void openActivityWithBundleObject(Activity mActivity, Class className, String itemObject, boolean isFinish) {

        // itemObject is expected to be a JSON string; the target reads it with
        // getStringBundleItemParse, or with getObjectParse using the key "item_object" to turn it
        // back into an object through Gson.
        Bundle mBundle = new Bundle();
        mBundle.putString("item_object", itemObject);
        Intent mIntent = new Intent(mActivity, className);
        mIntent.putExtra("bundle_extra", mBundle);
        mActivity.startActivity(mIntent);
        if (isFinish) {
            mActivity.finish();
        }
    }

    public static void openActivityWithoutData(Activity mActivity, Class className, boolean isFinish) {
        Intent mIntent = new Intent(mActivity, className);
        mActivity.startActivity(mIntent);
        if (isFinish) {
            mActivity.finish();
        }
    }

    /**
     * Unlike openActivityWithoutData, this starts the target as the root of a fresh task, so every
     * screen already in the task is removed no matter what isFinishAll says.
     */
    public static void openActivity(Activity mActivity, Class className, boolean isFinishAll) {

        Intent mIntent = new Intent(mActivity, className);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP); //reset the activity stack
        mActivity.startActivity(mIntent);

        if (isFinishAll) {
            mActivity.finish();
        }

    }

    /**
     * Same task reset as openActivity, but it also passes the caller's Bundle under "bundle_extra"
     * so the get...Parse helpers can read it in the new root screen.
     */
    public static void openActivityData(Activity mActivity, Class className, Bundle mBundle, boolean isFinishAll) {

        Intent mIntent = new Intent(mActivity, className);
        mIntent.putExtra("bundle_extra", mBundle);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP); //reset the activity stack
        mActivity.startActivity(mIntent);

        if (isFinishAll) {
            mActivity.finish();
        }

    }

    /**
     * Keeps the back stack and passes the caller's Bundle under "bundle_extra"; the caller is
     * removed only when isFinish is true.
     */
    public static void openActivityWithData(Activity mActivity, Class className, Bundle mBundle, boolean isFinish) {

        Intent mIntent = new Intent(mActivity, className);
        mIntent.putExtra("bundle_extra", mBundle);
        mActivity.startActivity(mIntent);

        if (isFinish) {
            mActivity.finish();
        }

    }


    /**
     * Turns a server timestamp such as "yyyy-MM-ddTHH:mm:ss.ffffff+0300" into display text like
     * "05 Mar 2021 , 09:15 PM": the T becomes a space and the offset after the fraction is read by
     * the Z letter.
     */
    public static String changeDateFormat(String oldDate) {
        if (oldDate.contains("T")) {
            oldDate = oldDate.replace("T", " ");
        }
        // "S" counts milliseconds, so only the first three of the six fraction digits are read.
        oldDate = oldDate.replaceFirst("(\\.\\d{3})\\d{3}", "$1");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.UK);
        // If parsing fails, the stack trace is printed, convertedDate stays null, and the format
        // call below throws a NullPointerException instead of returning text.
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy , hh:mm a", Locale.UK);
        return sdf.format(convertedDate);
    }

    public static String changeDateFormat2(String oldDate) {
        // Reads the same 24-hour "yyyy-MM-dd HH:mm:ss" shape that getTimeNow and
        // changeDateFormat(Date) write; a value that cannot be parsed makes the format step throw.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM,yyyy , hh:mm a", Locale.UK);
        return sdf.format(convertedDate);
    }

    public static String changeDateFormat3(String oldDate) {
        // The input hour is read with the 12-hour letter "hh", but the output keeps only day,
        // month and year, so it shows as "dd.MM.yyyy".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.UK);
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.UK);
        return sdf.format(convertedDate);

    }

    public static String changeDateFormat5(String oldDate) {
        // Takes a date with no time part and shows it as, for example, "05 Mar,2021".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM,yyyy", Locale.UK);
        return sdf.format(convertedDate);

    }

    public static String changeDateFormat6(String oldDate) {
        // Drops the year and shows the 12-hour time with an AM/PM marker after the short month
        // name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM hh:mm a", Locale.UK);
        return sdf.format(convertedDate);

    }

    public static String changeDateFormat7(String oldDate) {
        // Puts the 12-hour time first, then day, month and year; no AM/PM marker is written, so
        // 21:05 and 09:05 both show as "09:05".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm dd, MMM yyyy", Locale.UK);
        return sdf.format(convertedDate);

    }

    public static String changeDateFormat4(String oldDate) {
        // Same input as changeDateFormat2, shown as time, then month name, then day and year;
        // AM/PM is also left out here.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm,MMM dd,yyyy", Locale.UK);
        return sdf.format(convertedDate);

    }

    public static String getTimeNow() {
        // Uses device local time in 24-hour form, which is the shape the parsing helpers in this
        // class expect.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        return sdf.format(new Date());
    }

    public static String getTimeNowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        return sdf.format(new Date());
    }

    public static String getDateNowDate() {
        // Date only, with no time part, in the shape that changeDateFormat5 reads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        return sdf.format(new Date());
    }

    public static long getTimeNowDateLong() {
        Date date = new Date();
        return date.getTime();
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" local time to epoch milliseconds; a string that does not
     * parse ends in a NullPointerException from requireNonNull, not in a ParseException.
     */
    public static long getTimeMilli(String mDate) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date date = null;

        try {
            date = dateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return Objects.requireNonNull(date).getTime();
    }

    // Current time plus 20 minutes
    public static Date getTimeNow2() {

        Calendar myCal = Calendar.getInstance();

        int year, month, day, min, hour, sec;
        year = myCal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the "MM" field that getTimeMilli2
        // parses.
        month = myCal.get(Calendar.MONTH) + 1;
        day = myCal.get(Calendar.DAY_OF_MONTH);
        hour = myCal.get(Calendar.HOUR_OF_DAY);
        // The sum can go past 59, for example 14:50 becomes 14:70; SimpleDateFormat is lenient by
        // default, so getTimeMilli2 rolls this over to 15:10, and 23:50 becomes 00:10 on the next
        // day.
        min = myCal.get(Calendar.MINUTE) + 20;
        sec = myCal.get(Calendar.SECOND);

        // Fields are not zero padded, for example "3" for March or "5" for a minute; the numeric
        // fields in the parse pattern still accept one digit.
        StringBuilder timeAppend = new StringBuilder();
        timeAppend.append(year);
        timeAppend.append("-");
        timeAppend.append(month);
        timeAppend.append("-");
        timeAppend.append(day);
        timeAppend.append(" ");
        timeAppend.append(hour);
        timeAppend.append(":");
        timeAppend.append(min);
        timeAppend.append(":");
        timeAppend.append(sec);

        String mTime = timeAppend.toString();
        return new Date(getTimeMilli2(mTime));
    }

    public static long getTimeMilli2(String mDate) {
        // Logs the raw input under the tag "myData" before parsing; otherwise it behaves the same
        // as getTimeMilli.
        Log.v("myData", mDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date date = null;

        try {
            date = dateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return Objects.requireNonNull(date).getTime();
    }

    public static long getTimeMilli3(String mDate) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        // Same parse and null handling as getTimeMilli2, with the log written after the formatter
        // is created.
        Log.v("myData", mDate);
        Date date = null;

        try {
            date = dateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return Objects.requireNonNull(date).getTime();
    }


    @SuppressLint("PrivateApi")
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            // Uses reflection to find the PopupMenu field named "mPopup", then calls
            // setForceShowIcon(true) on the helper object it holds, so menu icons are drawn next
            // to the item text.
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public static void showCustomDialog(Activity mActivity, int imgId, String title, String content, String txtPositive, String txtNegative, ShowDialogListener showDialogListener) {

        // Inflates dialog_custom with no parent because the AlertDialog builder attaches the view
        // itself.
        View customDialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_custom, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(customDialogView);
        // Because the dialog is cancelable, a back press or a tap outside closes it without
        // calling onPositive or onNegative.
        builder.setCancelable(true);

        TextView tx_title = customDialogView.findViewById(R.id.tx_title);
        TextView tx_content = customDialogView.findViewById(R.id.tx_content);
        Button btn_positve = customDialogView.findViewById(R.id.btn_positive);
        TextView btn_negative = customDialogView.findViewById(R.id.tv_cancel);

        // An empty negative label hides the cancel view, leaving only the positive button; a
        // non-empty label replaces the layout's default text.
        if (!txtNegative.isEmpty()) {
            btn_negative.setText(txtNegative);
        } else {
            btn_negative.setVisibility(View.GONE);
        }

        tx_title.setText(title);
        tx_content.setText(content);
        btn_positve.setText(txtPositive);

        // Checks the negative label again with Guava, which treats null and empty the same way.
        if (!Strings.isNullOrEmpty(txtNegative)) {
            btn_negative.setText(txtNegative);
        } else {
            btn_negative.setVisibility(View.GONE);
        }


        AlertDialog dialog = builder.create();

        // Click handlers are set once the dialog is shown; each one dismisses the dialog before
        // calling the listener, so the listener may safely open another dialog.
        dialog.setOnShowListener(dialog1 -> {

            btn_positve.setOnClickListener(v13 -> {

                dialog1.dismiss();
                showDialogListener.onPositive();
            });
            btn_negative.setOnClickListener(v1 -> {

                dialog1.dismiss();
                showDialogListener.onNegative();
            });
        });
        Window window = Objects.requireNonNull(dialog.getWindow());
        // A transparent window background leaves only the inflated layout's own background visible
        // around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public static void openURL(String url, Activity mActivity) {
        // A null or empty url shows the empty_link toast instead of starting an intent.
        if (!Strings.isNullOrEmpty(url)) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.empty_link), Toast.LENGTH_SHORT).show();
        }
    }

    public static void getOpenFacebookIntent(String url, Activity mActivity) {
        // Checks whether the Facebook app package is installed; if it is not, a toast is shown and
        // the plain url opens through openURL.
        if (isAppInstalled(mActivity)) {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            String facebookUrl = getFacebookPageURL(mActivity, url);
            facebookIntent.setData(Uri.parse(facebookUrl));
            mActivity.startActivity(facebookIntent);
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.facebook_not_install), Toast.LENGTH_SHORT).show();
            openURL(url, mActivity);
        }

    }

    private static String getFacebookPageURL(Context context, String pageURL) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // The version code is read from a different package from the one checked in
            // isAppInstalled; if that package is missing, the NameNotFoundException branch returns
            // the url unchanged.
            int versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;

            // At or above this version code the url is wrapped in the facewebmodal form; below it
            // the page form is used.
            if (versionCode >= 3002850) {   //newer versions of fb app
                return "fb://facewebmodal/f?href=" +
                        pageURL;
            } else {  //older versions of fb app
                return "fb://page/" +
                        pageURL;
            }

        } catch (PackageManager.NameNotFoundException e) {
            return pageURL; //normal web url
        }
    }

    private static boolean isAppInstalled(Activity mActivity) {
        try {
            mActivity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openTwitter(String url, Activity mActivity) {
        try {
            // Tries the Twitter app's own URI scheme first; any exception, such as no app handling
            // it, falls back to the web profile page.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + url)));
        } catch (Exception e) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/" + url)));
        }

    }

    public static void openWhatsApp(String url, Activity mActivity) {
        // url must be a phone number in the form the send endpoint accepts; it is appended as the
        // phone query value.
        String mWhat = "https://api.whatsapp.com/send?phone=" + url;
        PackageManager packageManager = mActivity.getPackageManager();
        try {
            // Used only as an install check: if the package is missing, a toast is shown and no
            // intent is started.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent mWhatsapp = new Intent(Intent.ACTION_VIEW);
            mWhatsapp.setData(Uri.parse(mWhat));
            mActivity.startActivity(mWhatsapp);
        } catch (PackageManager.NameNotFoundException ex) {
            Toast.makeText(mActivity, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }

    public static void openInstagram(String url, Activity mActivity) {
        Uri uri = Uri.parse(url);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Limiting the intent to the Instagram package makes startActivity throw
        // ActivityNotFoundException when the app is absent, and the catch then opens the same url
        // in any viewer.
        likeIng.setPackage("com.instagram.android");

        try {
            mActivity.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void sendEmail(Activity mActivity, String email) {
        String subject = "Content here";

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare "mailto:" limits the chooser to email apps; the recipient goes
        // in EXTRA_EMAIL and the subject is a fixed placeholder text.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // When no app can take the intent, nothing happens and the user gets no feedback.
        if (emailIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(emailIntent);
        }
    }

    @SuppressWarnings("deprecation")
    public static Spanned parseHtml(String html) {
        // The flagged fromHtml overload is used only before API 24, where the mode argument does
        // not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_COMPACT: html block elements are separated with line break.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static void changeTabsFont(TabLayout tabLayout, Activity mActivity, boolean isRegular) {
        // Depends on TabLayout's internal layout: child 0 is the strip of tab views, and each tab
        // view holds its title as a TextView child.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface typeparam;
                    // Chooses the regular or the medium font, but the BOLD style is applied in
                    // both cases.
                    if (isRegular) {
                        typeparam = ResourcesCompat.getFont(mActivity, R.font.font_regular);
                    } else {
                        typeparam = ResourcesCompat.getFont(mActivity, R.font.font_medium);
                    }
                    ((TextView) tabViewChild).setTypeface(typeparam, Typeface.BOLD);
                }
            }
        }
    }

    public static void changeFontStyle(TabLayout tabLayout, Activity mActivity, int position, boolean select) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // position must be a valid tab index, or getChildAt returns null and the next line throws.
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(position);
        int tabChildsCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildsCount; i++) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                // A selected tab gets the bold font and BOLD style; any other tab goes back to the
                // regular font and NORMAL style.
                Typeface typeparam = ResourcesCompat.getFont(mActivity, select ? R.font.font_bold : R.font.font_regular);
                ((TextView) tabViewChild).setTypeface(typeparam, select ? Typeface.BOLD : Typeface.NORMAL);
            }
        }

    }

    public static void runLayoutAnimation(final RecyclerView recyclerView) {
    }

    private static String getDayName() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("EEEE", Locale.UK);
        return df.format(date);

    }

    public static void showDatePicker(boolean isFrag, Fragment fragment, FragmentActivity mActivity, boolean min, OnSelectDateListener onSelectDateListener) {
        // Today's date serves both as the dialog's starting selection and, when min is true, as
        // the earliest date that can be picked.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, month, dayOfMonth) -> {
                    // The month arrives from the dialog counting from 0 and goes straight into
                    // Calendar, so picking month index 2, day 5 gives the text "yyyy-03-05"; the
                    // time of day stays at the current time.
                    Calendar nowMonth = Calendar.getInstance();
                    nowMonth.set(Calendar.YEAR, year);
                    nowMonth.set(Calendar.MONTH, month);
                    nowMonth.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String dayName = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(nowMonth.getTime());
                    onSelectDateListener.onSelect(nowMonth, dayName);
                },
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );
        if (min) {
            datePickerDialog.setMinDate(myCalendar);
        }

        // When isFrag is true, fragment must not be null and its child manager hosts the dialog;
        // otherwise mActivity must not be null.
        if (isFrag) {
            datePickerDialog.show(fragment.getChildFragmentManager(), "Datepickerdialog");
        } else {
            datePickerDialog.show(mActivity.getSupportFragmentManager(), "Datepickerdialog");
        }
    }

    public static void showTimePicker(boolean isFrag, Fragment fragment, FragmentActivity mActivity, OnSelectDateListener onSelectDateListener) {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> {
                    String mHour;
                    String mMin;
                    // The dialog shows a 12-hour clock, but hourOfDay is 0 to 23, so 9:05 PM
                    // becomes "21:05" and 7:03 becomes "07:03"; seconds are dropped.
                    mHour = hourOfDay <= 9 ? "0" + hourOfDay : "" + hourOfDay;
                    mMin = minute <= 9 ? "0" + minute : "" + minute;
                    String mTime = mHour + ":" + mMin;
                    Log.v("mTime", mTime);
                    // No Calendar is built for a time, so listeners must accept null as the first
                    // argument.
                    onSelectDateListener.onSelect(null, mTime);
                },
                false
        );
        if (isFrag) {
            timePickerDialog.show(fragment.getChildFragmentManager(), "Datepickerdialog");
        } else {
            timePickerDialog.show(mActivity.getSupportFragmentManager(), "Datepickerdialog");
        }

    }

    public static void LoadImage(String myPhoto, ImageView imageView, boolean withPlaceHolder) {
        // A null or empty path leaves the ImageView as it was; withPlaceHolder leads to the same
        // request either way.
        if (myPhoto != null && !myPhoto.isEmpty()) {
            if (withPlaceHolder) {
                // fit() sizes the image to the ImageView's measured bounds and waits for layout if
                // the view has not been measured yet.
                Picasso.get().load(myPhoto).fit().into(imageView);
            } else {
                Picasso.get().load(myPhoto).fit().into(imageView);
            }
        }
    }

    public static void LoadImageGlide(Context context, String myPhoto, ImageView imageView, boolean withPlaceHolder) {
        // Same null and empty guard as LoadImage, with Glide center-cropping to fill the view.
        if (myPhoto != null && !myPhoto.isEmpty()) {
            if (withPlaceHolder) {
                Glide.with(context)
                        .load(myPhoto)
                        .centerCrop()
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(myPhoto)
                        .centerCrop()
                        .into(imageView);
            }
        }
    }

    public static void setNewLocale(String language, Activity mActivity) {

        // Stores the language through MyApplication.localeManager, then restarts the app from
        // SplashActivity in a cleared task so every screen is recreated with the new resources.
        MyApplication.localeManager.setNewLocale(mActivity, language);
        Intent intent = new Intent(mActivity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP); //reset the activity stack
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    public static String decimalNumber(Double number, int decimalUsage) {
        DecimalFormat formatter;
        String pattern;
        // An English locale keeps the decimal separator a dot whatever the device language is.
        Locale myCurrentLocale = new Locale("en", "UK");

        // 1 gives one decimal place, 2 gives two, and any other value gives three; trailing zeros
        // are dropped, so 3.14159 with 2 gives "3.14", 2.50 gives "2.5", and 7.0 gives "7".
        if (decimalUsage == 1) {
            pattern = "#.#";
        } else if (decimalUsage == 2) {
            pattern = "#.##";
        } else {
            pattern = "#.###";
        }

        formatter = (DecimalFormat) NumberFormat.getNumberInstance(myCurrentLocale);
        formatter.applyPattern(pattern);


        return formatter.format(number);
    }

    public static int getMyColor(Context context, int my_color) {
        // Resolves a color resource with no theme, so theme-dependent attributes in the color are
        // not applied.
        return context.getResources().getColor(my_color, null);
    }

    public static String getRial(Context context) {
        // The leading space lets the currency label be appended straight after a number.
        return " " + context.getString(R.string.riyal);
    }

    public static void openDirection(Context context, double from_lat, double from_lng) {
        // Leaves saddr empty and gives only the destination coordinates, formatted as doubles,
        // with driving mode asked for.
        String mUri = "http://maps.google.com/maps?saddr=" + "&daddr=" + from_lat + "," + from_lng + "&directionsmode=driving";
        context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mUri)));
    }

    /**
     * Same as the double overload, but the coordinates are inserted exactly as given, so their
     * text form reaches the maps URL unchanged.
     */
    public static void openDirection(Context context, String from_lat, String from_lng) {
        String mUri = "http://maps.google.com/maps?saddr=" + "&daddr=" + from_lat + "," + from_lng + "&directionsmode=driving";
        context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mUri)));
    }

    public static void openDial(Activity context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phone));
        context.startActivity(dialIntent);
    }

    public static String getDistance(Context mContext) {
        // Leading space so the unit can follow a number directly, as in "12 km".
        return " " + mContext.getString(R.string.km);
    }

    public static String getDeviceID(Activity mActivity) {
        // Returns Settings.Secure.ANDROID_ID, which is the same across calls on a device for a
        // given app signing key and user.
        return Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String changeDateFormat(Date date) {
        // Writes the same "yyyy-MM-dd HH:mm:ss" shape that changeDateFormat2 and getTimeMilli
        // parse.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        return format.format(date);

    }

    public static void showImagePickerMain(FragmentActivity mActivity, boolean multi, OnSelectImageListener onSelectImageListener) {

        // Asks for camera and storage permissions together; the picker opens only when every one
        // is granted, and any denial ends the flow silently.
        PermissionX.init(mActivity)
                .permissions(permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {

                        myImagePicker(mActivity, multi, onSelectImageListener);

                    }
                });
    }

    private static void myImagePicker(FragmentActivity mActivity, boolean multi, OnSelectImageListener onSelectImageListener) {
        TedBottomPicker.Builder bottomSheet = TedBottomPicker.with(mActivity)
                .showTitle(true)
                .setTitle(mActivity.getString(R.string.gallery))
                .setCompleteButtonText(mActivity.getString(R.string.done_2))
                .setSelectMaxCount(multi ? 4 : 1)
                .setEmptySelectionText(mActivity.getString(R.string.no_item_selected));

        if (multi) {
            // Multi mode returns the URI list with a null single URI, and single mode returns the
            // reverse, so listeners must branch on the first argument.
            bottomSheet.showMultiImage(uriList -> onSelectImageListener.onSelectImage(true, (ArrayList<Uri>) uriList, null));
        } else {
            bottomSheet.show(uri -> onSelectImageListener.onSelectImage(false, null, uri));
        }


    }

    public static void showProgressCenter(final TextView textView, boolean start, int textFinished) {
        if (start) {
            // Replaces the view's text with a white spinner in the center and disables the view so
            // it cannot be tapped again while work is running.
            DrawableButtonExtensionsKt.showProgress(textView, params -> {
                params.setProgressColor(Color.WHITE);
                params.setGravity(DrawableButton.GRAVITY_CENTER);
                return Unit.INSTANCE;
            });
            textView.setEnabled(false);
        } else {
            // Enables the view again and puts back the text from the textFinished string resource
            // in place of the spinner.
            textView.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(textView, textFinished);
        }
    }

    /**
     * Same as showProgressCenter, typed for Button.
     */
    public static void showProgressCenterButton(final Button textView, boolean start, int textFinished) {
        if (start) {
            DrawableButtonExtensionsKt.showProgress(textView, params -> {
                params.setProgressColor(Color.WHITE);
                params.setGravity(DrawableButton.GRAVITY_CENTER);
                return Unit.INSTANCE;
            });
            textView.setEnabled(false);
        } else {
            textView.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(textView, textFinished);
        }
    }

    public static void hideKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view in the window
        // has focus.
        imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);

    }

    /**
     * Reads a JSON string from "bundle_extra" under the key itemObject and converts it with Gson;
     * a missing key or a missing Bundle returns null, and callers must cast the Object result.
     */
    public static <T> Object getObjectParse(Activity context, String itemObject, Class<T> tClass) {
        if (context.getIntent() != null) {
            Bundle mBundle = context.getIntent().getBundleExtra("bundle_extra");
            if (mBundle != null) {
                return new Gson().fromJson(mBundle.getString(itemObject), tClass);
            }

        }
        return null;
    }

    /**
     * Returns 0 both when the value is missing and when it really is 0, so callers cannot tell the
     * two apart.
     */
    public static int getIntParse(Activity context, String itemName) {
        if (context.getIntent() != null) {
            Bundle mBundle = context.getIntent().getBundleExtra("bundle_extra");
            if (mBundle != null) {
                return mBundle.getInt(itemName, 0);
            }

        }
        return 0;
    }

    /**
     * Reads the "ITEM_ID" key that openActivityWithBundleId writes, with 0 when it is absent.
     */
    public static int getIntBundleIdParse(Activity context) {
        if (context.getIntent() != null) {
            Bundle mBundle = context.getIntent().getBundleExtra("bundle_extra");
            if (mBundle != null) {
                return mBundle.getInt("ITEM_ID", 0);
            }

        }
        return 0;
    }

    /**
     * Returns null when the Bundle or the key is missing.
     */
    public static String getStringParse(Activity context, String itemName) {
        if (context.getIntent() != null) {
            Bundle mBundle = context.getIntent().getBundleExtra("bundle_extra");
            if (mBundle != null) {
                return mBundle.getString(itemName);
            }

        }
        return null;
    }

    /**
     * Reads the "item_object" JSON that openActivityWithBundleObject writes, without converting
     * it.
     */
    public static String getStringBundleItemParse(Activity context) {
        if (context.getIntent() != null) {
            Bundle mBundle = context.getIntent().getBundleExtra("bundle_extra");
            if (mBundle != null) {
                return mBundle.getString("item_object");
            }

        }
        return null;
    }

    /**
     * A missing Bundle or key gives false.
     */
    public static boolean getBooleanParse(Activity context, String itemName) {
        if (context.getIntent() != null) {
            Bundle mBundle = context.getIntent().getBundleExtra("bundle_extra");
            if (mBundle != null) {
                return mBundle.getBoolean(itemName);
            }

        }
        return false;
    }

    public static void showNormalDialog(Activity mActivity, String title, String msg, String VN, ShowDialogListener showDialogListener) {

        // Uses the framework AlertDialog; because it is not cancelable, only the two buttons close
        // it, and each one calls its listener method.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(VN, (dialog, which) -> showDialogListener.onPositive())
                .setNegativeButton(mActivity.getString(R.string.cancel), (dialog, which) -> showDialogListener.onNegative());
        android.app.AlertDialog dialog = builder.create();
        // The message and button views exist only after show(), so fonts and caps are changed
        // after this call.
        dialog.show();
        Typeface typeface = ResourcesCompat.getFont(mActivity, R.font.font_regular);
        ((TextView) dialog.findViewById(android.R.id.message)).setTypeface(typeface);
        // button1 and button2 are the platform ids for the positive and negative buttons; all caps
        // is turned off so labels keep their given case.
        Button positive = dialog.findViewById(android.R.id.button1);
        positive.setAllCaps(false);
        positive.setTypeface(typeface);
        Button negative = dialog.findViewById(android.R.id.button2);
        negative.setAllCaps(false);
        negative.setTypeface(typeface);
    }


}
