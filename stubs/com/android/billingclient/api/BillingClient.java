// Stand-in for Google Play Billing's BillingClient (no store here). It answers unpaid: the
// connection reports OK, a purchase flow ends with USER_CANCELED and no purchase, and a purchase
// query answers OK with the purchases it holds, none unless a test puts one in HELD_PURCHASES.
// Only tests may add to HELD_PURCHASES (and must clear it after): a flow for a held product then
// answers OK with that purchase, as the store does once the user has paid. All answers arrive on
// the main thread. The stand-in knows subscriptions only (ProductType.SUBS).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** Purchases the stand-in holds. Filled by tests only; the app never writes here. */
    public static final List<Purchase> HELD_PURCHASES = Collections.synchronizedList(new ArrayList<>());

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        post(() -> {
            if (!connected) return;
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        connected = false;
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        post(() -> {
            List<Purchase> purchases = new ArrayList<>();
            if (ready && ProductType.SUBS.equals(params.getProductType())) purchases.addAll(HELD_PURCHASES);
            listener.onQueryPurchasesResponse(answer(), purchases);
        });
    }

    /** Offers each subscription asked for, with one offer. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        post(() -> {
            List<ProductDetails> productDetailsList = new ArrayList<>();
            if (ready) {
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    if (ProductType.SUBS.equals(product.getProductType())) {
                        productDetailsList.add(new ProductDetails(product.getProductId()));
                    }
                }
            }
            listener.onProductDetailsResponse(answer(), productDetailsList);
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        String productId = params.getProductDetails().getProductId();
        post(() -> {
            Purchase held = null;
            synchronized (HELD_PURCHASES) {
                for (Purchase purchase : HELD_PURCHASES) {
                    if (purchase.getProducts().contains(productId)) held = purchase;
                }
            }
            if (held != null) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(held));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    private BillingResult answer() {
        return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    public static class Builder {

        private PurchasesUpdatedListener purchasesUpdatedListener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
            return this;
        }

        /** Pending purchases come as Purchase.PurchaseState.PENDING; the stand-in makes none. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(purchasesUpdatedListener);
        }
    }
}
