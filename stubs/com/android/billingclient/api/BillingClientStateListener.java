/*
 * Stand-in for the Play Billing client's BillingClientStateListener (the library is not served
 * here): told when the connection to Google Play is set up or lost.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
