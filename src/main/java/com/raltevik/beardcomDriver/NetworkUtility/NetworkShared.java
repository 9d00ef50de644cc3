/*
 * Gives callers one shared ASP instance that holds the request helpers. getAsp creates it on the
 * first call and hands back the same instance afterwards. ASP owns one GeneralRequests and one
 * UserRequest, both created with it, so every caller shares those same two objects.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

import com.raltevik.beardcomDriver.NetworkUtility.ReguestsTypes.GeneralRequests;
import com.raltevik.beardcomDriver.NetworkUtility.ReguestsTypes.UserRequest;

public class NetworkShared {

    private static ASP asp;

    private NetworkShared() {

    }

    public static ASP getAsp(){
        // Lazy creation: nothing is built until the first call.
        if (asp == null)
            asp = new ASP();
        return asp;
    }


    public static class ASP {
        private GeneralRequests mGeneralRequests = new GeneralRequests();
        private UserRequest mUserRequests = new UserRequest();

        /**
         * The private constructor means only getAsp, through NetworkShared, can create an ASP.
         */
        private ASP() {

        }

        public GeneralRequests getGeneralRequests() {
            return mGeneralRequests;
        }


        public UserRequest getUserRequests() {
            return mUserRequests;
        }
    }
}
