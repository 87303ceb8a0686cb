/*
 * Stand-in for the Play Billing client's AcknowledgePurchaseResponseListener (the library is not
 * served here): told whether Google Play took the acknowledgement of a purchase.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
