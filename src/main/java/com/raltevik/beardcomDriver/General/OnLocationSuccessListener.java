/*
 * Callback that receives a DeliveryAddress when a location lookup succeeds.
 */
package com.raltevik.beardcomDriver.General;

import com.raltevik.beardcomDriver.Model.DeliveryAddress;

public interface OnLocationSuccessListener {
    void onSuccess(DeliveryAddress deliveryAddress);
}
