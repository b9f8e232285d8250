// Stand-in for Google Play Billing's Purchase (no store here). The stand-in never makes one: only a
// test makes one and puts it in BillingClient.HELD_PURCHASES.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {

    private final String productId;
    private final int purchaseState;

    public Purchase(String productId, int purchaseState) {
        this.productId = productId;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
