/*
 * Stand-in for the Play Billing client's PurchasesUpdatedListener (the library is not served
 * here): told how a purchase flow ended.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
