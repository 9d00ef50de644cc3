/*
 * Wraps a Retrofit client for the driver backend and exposes each endpoint as an RxJava Observable
 * that runs on the IO scheduler and delivers on the Android main thread. Each constructor picks a
 * header interceptor and passes it to init, which builds the OkHttp client, the Retrofit instance,
 * the api proxy and both schedulers. Every endpoint method reads that state, so init must have run
 * in the constructor before any call. Header values are read from PreferenceClass inside the
 * interceptor lambdas, so they are looked up again on every request rather than fixed when the
 * model is built.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

import android.content.pm.ApplicationInfo;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.raltevik.beardcomDriver.Utilities.MyApplication;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitModel {

    /**
     * Retrofit proxy created in init; all endpoint methods forward to it.
     */
    private RetrofitApis api;
    private Scheduler subscribeOn;
    private Scheduler observeOn;
    /**
     * Single map reused across calls; getParams empties it before handing it out.
     */
    private ArrayMap<String, Object> langCurrencyParams;
    private PreferenceClass preferenceClass;

    /**
     * Lenient Gson instance passed to the second converter factory in init.
     */
    private Gson gson = new GsonBuilder().setLenient().create();

    /**
     * Default header set: the raw access token goes into Authorization with no "Bearer" prefix,
     * and an empty string is sent when no user is stored.
     */
    public RetrofitModel() {
        iniLangCurrencyParams();
        preferenceClass = new PreferenceClass(MyApplication.getInstance());
        init(chain -> chain.proceed(chain.request().newBuilder()
                .addHeader("Accept-Language", preferenceClass.getLang())
                .addHeader("Authorization", preferenceClass.getUser() == null ? "" : preferenceClass.getUser().getAccess_token())
                .addHeader("Accept", "application/json")
                .build()));
    }

    /**
     * A true flag adds an Authorization header built by getMyToken, which ensures the "Bearer"
     * prefix; a false flag sends no Authorization header at all. Both variants declare JSON
     * Content-Type.
     */
    public RetrofitModel(Boolean isAppRegistered) {
        iniLangCurrencyParams();
        preferenceClass = new PreferenceClass(MyApplication.getInstance());
        init(

                isAppRegistered ?

                        chain -> chain.proceed(chain.request().newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept-Language", preferenceClass.getLang())
                                .addHeader("Accept", "application/json")
                                .addHeader("Authorization", getMyToken())
                                .build())

                        :

                        chain -> chain.proceed(chain.request().newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept-Language", preferenceClass.getLang())
                                .addHeader("Accept", "application/json")
                                .build())


        );

    }


    /**
     * The checks run in order PUT with auth, PUT without auth, DELETE, NORMAL, and withAuth is
     * consulted only for PUT. For example ("PUT", true) gives multipart Content-Type, the PUT
     * override header and the raw token, while ("DELETE", false) still sends Authorization.
     * Matching is case-sensitive via equals, so a null type throws before any branch. A null
     * withAuth is unboxed only when type is "PUT", because && short-circuits.
     */
    public RetrofitModel(String type, Boolean withAuth) {
        iniLangCurrencyParams();
        preferenceClass = new PreferenceClass(MyApplication.getInstance());
        init(
                type.equals("PUT") && withAuth
                        ?
                        chain -> chain.proceed(chain.request().newBuilder()
                                .addHeader("Content-Type", "multipart/form-data")
                                .addHeader("Accept-Language", preferenceClass.getLang())
                                .addHeader("Authorization", preferenceClass.getUser() == null ? "" : preferenceClass.getUser().getAccess_token())
                                .addHeader("X-HTTP-Method-Override", "PUT")
                                .build())

                        :
                        type.equals("PUT") && !withAuth
                                ?

                                chain -> chain.proceed(chain.request().newBuilder()
                                        .addHeader("Content-Type", "multipart/form-data")
                                        .addHeader("Accept-Language", preferenceClass.getLang())
                                        .addHeader("X-HTTP-Method-Override", "PUT")
                                        .build())


                                : type.equals("DELETE")

                                ?


                                chain -> chain.proceed(chain.request().newBuilder()
                                        .addHeader("Content-Type", "application/json")
                                        .addHeader("Accept-Language", preferenceClass.getLang())
                                        .addHeader("X-HTTP-Method-Override", "DELETE")
                                        .addHeader("Authorization", preferenceClass.getUser() == null ? "" : preferenceClass.getUser().getAccess_token())
                                        .build())

                                :
                                type.equals("NORMAL")

                                        ?

                                        chain -> chain.proceed(chain.request().newBuilder()
                                                .addHeader("Content-Type", "multipart/form-data")
                                                .addHeader("Accept-Language", preferenceClass.getLang())
                                                .addHeader("Authorization", preferenceClass.getUser() == null ? "" : preferenceClass.getUser().getAccess_token())
                                                .build())

                                        : null
        );
    }

    /**
     * Creates the map only once, so repeated calls keep the same instance.
     */
    private void iniLangCurrencyParams() {
        if (langCurrencyParams == null)
            langCurrencyParams = new ArrayMap<>();
    }

    /**
     * Returns the shared map after clearing it, so anything a previous caller put in it is lost; a
     * caller must finish with the map before getParams is called again.
     */
    private ArrayMap<String, Object> getParams() {
        langCurrencyParams.clear();
        return langCurrencyParams;
    }

    /**
     * Example: a stored token "abc" yields "Bearer abc", while a token already containing "Bearer"
     * anywhere is returned unchanged. With no stored user the result is an empty string.
     */
    private String getMyToken() {
        if (preferenceClass.getUser() != null) {
            if (preferenceClass.getUser().getAccess_token().contains("Bearer")) {
                return preferenceClass.getUser().getAccess_token();
            } else
                return "Bearer " + preferenceClass.getUser().getAccess_token();
        } else
            return "";
    }

    /**
     * The header interceptor is added before the logging one, so the logged requests already show
     * the added headers. Only a debuggable build logs, at BODY level: full request and response
     * bodies, including the Authorization value.
     */
    private void init(Interceptor interceptorToHeaderData) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Tests the debuggable bit of the application flags, so the logging level is decided once
        // per model instance from the build type.
        logging.setLevel((MyApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);


        // Connect, read and write each allow five minutes, which covers slow multipart uploads
        // such as the avatar in updateProfile.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptorToHeaderData)
                .addInterceptor(logging)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();


        // The RxJava2 call adapter is what lets RetrofitApis methods return Observables; requests
        // resolve against ApiConstants.MAIN_URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.MAIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        // Each RetrofitModel instance builds its own client and proxy, so a model must be created
        // with the header set that the endpoint expects.
        api = retrofit.create(RetrofitApis.class);

        // Network work runs on the IO pool and results arrive on the main thread, so subscribers
        // may update views directly.
        subscribeOn = Schedulers.io();
        observeOn = AndroidSchedulers.mainThread();
    }

    /**
     * Like every wrapper below, this only attaches schedulers; no request is sent until the
     * returned Observable is subscribed.
     */
    public Observable<AppResponse> login(ArrayMap<String, Object> params) {
        return api.login(params)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }


    /**
     * The params map and the avatar part are passed through unchanged; the multipart headers come
     * from the constructor chosen by the caller.
     */
    public Observable<AppResponse> updateProfile(ArrayMap<String, Object> params, MultipartBody.Part avatar) {
        return api.updateProfile(params, avatar)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    /**
     * Passes an empty string as the single api argument.
     */
    public Observable<AppResponse> logout() {
        return api.logout("")
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public Observable<AppResponse> deleteUser() {
        // Same empty-string argument pattern as logout.
        return api.deleteUser("")
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public Observable<AppResponse> appContent() {
        return api.appContent()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public Observable<AppResponse> home() {
        return api.home()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public Observable<AppResponse> updatePassword(ArrayMap<String, Object> params) {
        return api.updatePassword(params)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public Observable<AppResponse> updateStatus(ArrayMap<String, Object> params) {
        return api.updateStatus(params)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }



    public Observable<AppResponse> getOrders(ArrayMap<String, Object> hashMap) {
        return api.getOrders(hashMap)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    /**
     * The order id is forwarded as given, without range checks.
     */
    public Observable<AppResponse> getOrderDetails(int order_id) {
        return api.getOrderDetails(order_id)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public Observable<AppResponse> confirmCashPayment(int order_id) {
        // The empty string is passed as the second argument next to the order id.
        return api.confirmCashPayment(order_id,"")
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }
    /**
     * Status is forwarded as a raw string, so the caller must supply a value the backend accepts.
     */
    public Observable<AppResponse> setUpdateOrder(int order_id, String status) {
        return api.setUpdateOrder(order_id, status)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    /**
     * The page number is forwarded unchanged, with no lower bound enforced here.
     */
    public Observable<AppResponse> getNotifications(int page) {
        return api.getNotifications(page)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public Observable<AppResponse> sendContactUs(ArrayMap<String, Object> params) {
        return api.contactUs(params)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    /**
     * Calls the same api.login endpoint as login, so the two differ only in name.
     */
    public Observable<AppResponse> driverLogin(ArrayMap<String, Object> params) {
        return api.login(params)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    public Observable<AppResponse> getProfile() {
        return api.getProfile()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

    /**
     * Forwards the map to its own endpoint, separate from updateProfile.
     */
    public Observable<AppResponse> updateProfileLanguage(ArrayMap<String, Object> params) {
        return api.updateProfileLanguage(params)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
    }

}
