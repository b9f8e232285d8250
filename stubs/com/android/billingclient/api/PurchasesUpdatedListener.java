// Stand-in for Google Play Billing's PurchasesUpdatedListener (no store here): hears the end of a
// purchase flow; purchases is null when the flow ends without one.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
