/*
 * Profile editing screen. It fills the form from the stored user, starts fetching the push token
 * in the background, and lets the user pick a new photo. On save, the field values and the picked
 * image path are copied into mUser and handed to EditProfilePresenter with the token and the
 * device id. The presenter's callbacks mark empty fields, show or reset the button progress, and
 * on success save the returned user locally with the access token it already had.
 */
package com.raltevik.beardcomDriver.Activities.Profile.EditProfile.View;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.raltevik.beardcomDriver.Activities.BaseActivity.BaseActivity;
import com.raltevik.beardcomDriver.Activities.Profile.EditProfile.Presenter.EditProfilePresenter;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.ActivityEditProfileBinding;

import java.util.Objects;

public class EditProfileActivity extends BaseActivity implements EditProfileView {


    private EditProfilePresenter presenter;
    private FragmentActivity mActivity;
    private ActivityEditProfileBinding binding;
    private User mUser;

    /**
     * Holds the path of a photo picked in this session and stays null until the picker returns.
     */
    private String image;

    /**
     * The token arrives asynchronously, so a save made before the fetch completes, or after it
     * fails, sends this initial value.
     */
    private String fcmToken="sss";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }



    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(EditProfileActivity.this::finish);
        presenter = new EditProfilePresenter(mActivity, this);
        // The token fetch only starts here and finishes later; fillData and iniItems do not wait
        // for it.
        getFcmToken();
        fillData();
        iniItems();
    }

    private void getFcmToken() {
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()){
                        fcmToken = task.getResult();
                        Log.v("mtoken",fcmToken) ;
                    }else {
                        Log.v("FirebaseMessaging",Objects.requireNonNull(task.getException()).getMessage()) ;
                    }
                });

    }


    private void fillData() {

        if (mPreferenceClass.getUser()!=null){

            mUser = mPreferenceClass.getUser();
            binding.editName.setText(mUser.getName());
            binding.editEmail.setText(mUser.getEmail());
            binding.editMobile.setText(mUser.getMobile());
            StaticMethods.LoadImage(mUser.getAvatar(), binding.imgUser,true);

        }else {
            // Without a stored user, a blank User is created so parseData always has an object to
            // fill.
            mUser = new User();
        }

    }


    private void iniItems() {
        binding.btnRequest.setOnClickListener(v -> parseData());

        binding.tvChangeImg.setOnClickListener(v -> StaticMethods.showImagePickerMain(mActivity,false, (requestCode, resultCode, uri) -> {
            // The path of the returned URI is kept as a plain file path; the presenter later opens
            // it as a File to compress and upload.
            image = uri.getPath();
            StaticMethods.LoadImageGlide(mActivity, uri.getPath(), binding.imgUser,true);
        }));
    }

    private void parseData() {
        mUser.setName(binding.editName.getText().toString());
        mUser.setEmail(binding.editEmail.getText().toString());
        mUser.setMobile(binding.editMobile.getText().toString());
        // The avatar is replaced with this session's pick on every save; with no new pick it
        // becomes null, and the presenter then sends no image.
        mUser.setAvatar(image);
        presenter.sendData(mUser,fcmToken, StaticMethods.getDeviceID(mActivity));
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.edit_profile);

    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    public void onFinishRequest() {
        // The button gets its "save changes" label back once the request ends, whether it
        // succeeded or failed.
        StaticMethods.showProgressCenterButton(binding.btnRequest,false,R.string.save_changes);
    }

    @Override
    public void onEmptyMobile() {
        binding.editMobile.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onEmptyEmail() {
        binding.editEmail.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onEmptyName() {
        binding.editName.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onSuccessValidation() {
        // Switches the button to its progress state; no label resource is passed while it loads.
        StaticMethods.showProgressCenterButton(binding.btnRequest,true,0);

    }


    @Override
    public void onSuccessResult(String message, User user) {
        StaticMethods.showTopSuccess(message,mActivity);
        // Before saving, the returned user is given the access token held by the stored user, so
        // it stays in place after the stored user is replaced.
        user.setAccess_token(mPreferenceClass.getUser().getAccess_token());
        mPreferenceClass.setUser(user);
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showTopError(msg,mActivity);
    }
}
