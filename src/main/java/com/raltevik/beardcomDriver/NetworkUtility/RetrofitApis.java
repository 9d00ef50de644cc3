/*
 * Declares the Retrofit endpoints of the driver API, each returning an RxJava Observable of the
 * shared AppResponse envelope. Retrofit builds the implementation, and a request is sent when its
 * Observable is subscribed.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

import androidx.collection.ArrayMap;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitApis {
    @POST("deliveryMan/logIn")
    @FormUrlEncoded
    Observable<AppResponse> login(@FieldMap ArrayMap<String, Object> params);

    /**
     * Uses the same path as updatePassword and updateStatus, but is sent as multipart so a file
     * part can travel with the fields.
     */
    @POST("deliveryMan/profile")
    @Multipart
    Observable<AppResponse> updateProfile(@PartMap ArrayMap<String, Object> params,
                                       @Part MultipartBody.Part file);

    @GET("deliveryMan/home")
    Observable<AppResponse> home();

    @POST("deliveryMan/profile")
    @FormUrlEncoded
    Observable<AppResponse> updatePassword(@FieldMap ArrayMap<String, Object> params);

    @POST("deliveryMan/profile")
    @FormUrlEncoded
    Observable<AppResponse> updateStatus(@FieldMap ArrayMap<String, Object> params);

    /**
     * Logout and delete send the mobile number as their only form field.
     */
    @POST("deliveryMan/logout")
    @FormUrlEncoded
    Observable<AppResponse> logout(@Field("mobile") String mobile);

    @POST("deliveryMan/delete_user")
    @FormUrlEncoded
    Observable<AppResponse> deleteUser(@Field("mobile") String mobile);

    @GET("appContents")
    Observable<AppResponse> appContent();

    @POST("deliveryMan/orders")
    @FormUrlEncoded
    Observable<AppResponse> getOrders(@FieldMap ArrayMap<String, Object> params);

    @GET("deliveryMan/order/{id}")
    Observable<AppResponse> getOrderDetails(@Path("id") int orderId);

    /**
     * Retrofit rejects a form-encoded method that has no fields, so this placeholder field keeps
     * the declaration valid.
     */
    @POST("deliveryMan/order/{id}/confirmCash")
    @FormUrlEncoded
    Observable<AppResponse> confirmCashPayment(@Path("id") int orderId, @Field("test") String dummyData);

    @POST("deliveryMan/order/{id}/update")
    @FormUrlEncoded
    Observable<AppResponse> setUpdateOrder(@Path("id") int orderId, @Field("status") String status);

    /**
     * The page number travels as a query parameter; for example, page 2 becomes
     * deliveryMan/notifications?page=2.
     */
    @GET("deliveryMan/notifications")
    Observable<AppResponse> getNotifications(@Query("page") int page);

    @POST("contactUs")
    @FormUrlEncoded
    Observable<AppResponse> contactUs(@FieldMap ArrayMap<String, Object> params);

    @GET("deliveryMan/getProfile")
    Observable<AppResponse> getProfile();

    /**
     * Unlike the profile routes above, this path has no deliveryMan prefix.
     */
    @POST("profile")
    @FormUrlEncoded
    Observable<AppResponse> updateProfileLanguage(@FieldMap ArrayMap<String, Object> params);

}
