/*
 * Builds two RetrofitModel instances when created, one with the auth flag and one also given
 * "PUT".
 */
package com.raltevik.beardcomDriver.NetworkUtility.ReguestsTypes;

import com.raltevik.beardcomDriver.NetworkUtility.RetrofitModel;

public class UserRequest {
    private final RetrofitModel retrofitModelWithAuth = new RetrofitModel(true);
    private final RetrofitModel retrofitModelPutTypeWithAuth = new RetrofitModel("PUT", true);
}
