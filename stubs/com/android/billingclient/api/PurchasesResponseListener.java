/*
 * Stand-in for the Play Billing client's PurchasesResponseListener (the library is not served
 * here): receives the purchases the user holds.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
