/*
 * Validates an edited profile and sends it to the server as a profile update, reporting each step
 * to an EditProfileView. sendData checks the name, then the email, then the mobile number, and
 * stops at the first empty one. When all three are present, the view is told validation passed
 * before fillData builds the form fields together with the push token, the device id and the fixed
 * fields. When the user has an avatar path, the image is compressed to JPEG and attached as a
 * multipart part. sendUpdateProfile then sends the request and passes the result and the end of
 * the request to the view.
 */
package com.raltevik.beardcomDriver.Activities.Profile.EditProfile.Presenter;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.collection.ArrayMap;

import com.google.common.base.Strings;
import com.raltevik.beardcomDriver.Activities.Profile.EditProfile.View.EditProfileView;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfilePresenter {

    private Activity mActivity;
    private EditProfileView view;

    public EditProfilePresenter(Activity mActivity, EditProfileView view) {
        this.view = view;
        this.mActivity = mActivity;
    }


    /**
     * Only the first empty field is reported; for example, with both name and mobile empty the
     * view gets onEmptyName alone, and onEmptyMobile only after the name is filled in.
     */
    public void sendData(User user,String fcm_token,String androidId){

        if (Strings.isNullOrEmpty(user.getName())){
            view.onEmptyName();
            return;
        }

        if (Strings.isNullOrEmpty(user.getEmail())){
            view.onEmptyEmail();
            return;
        }

        if (Strings.isNullOrEmpty(user.getMobile())){
            view.onEmptyMobile();
            return;
        }

        // This call comes before the request is built, so the view can show progress before the
        // image compression and the upload begin.
        view.onSuccessValidation();
        fillData(user, fcm_token, androidId);

    }

    private void fillData(User user,String fcm_token,String androidId) {
        ArrayMap<String,Object> arrayMap = new ArrayMap<>();
        arrayMap.put("name",user.getName());
        arrayMap.put("mobile",user.getMobile());
        arrayMap.put("email",user.getEmail());
        arrayMap.put("fcm_token",fcm_token);
        arrayMap.put("uuid",androidId);
        arrayMap.put("device_type","android");
        // The update is posted with "_method" set to "put" along with the profile fields.
        arrayMap.put("_method","put");

        // The avatar is treated as a local file path; when it is null or empty, no image part is
        // sent and only the fields go out.
        if (!Strings.isNullOrEmpty(user.getAvatar())) {
            File imageToUpload = null;
            try {
                imageToUpload = new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(user.getAvatar()));
            } catch (IOException e) {
                // If compression fails, the original uncompressed file is uploaded instead, so one
                // bad compression never stops the update.
                imageToUpload = new File(user.getAvatar());
                e.printStackTrace();
            }

            MultipartBody.Part avatarImage = MultipartBody.Part.createFormData("avatar", imageToUpload.getName(), RequestBody.create(imageToUpload, MediaType.parse("image/*")));
            sendUpdateProfile(arrayMap, avatarImage);
        } else {
            sendUpdateProfile(arrayMap, null);
        }
    }


    private void sendUpdateProfile(ArrayMap<String,Object> arrayMap,MultipartBody.Part image){
        RequestUtils.getInstance().updateProfile(
                arrayMap,
                image,
                new RequestSingleListener<User>() {
                    @Override

                    public void onSuccess(String msg, User data) {
                        view.onSuccessResult(msg,data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        view.onFailedResult(msg);
                    }

                    @Override
                    public void onFinish() {
                        view.onFinishRequest();
                    }
                });
    }
}
