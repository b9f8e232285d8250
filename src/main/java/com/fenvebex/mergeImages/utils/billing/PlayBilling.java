/*
 * Connects a billing client, looks up a subscription plan by product id, launches its purchase
 * flow and turns every answer into a toast. initBillingClient builds the client around
 * purchasesUpdatedListener. onButtonSubscriptionClick queries the plan asynchronously and passes
 * the first result to launchPurchase. The flow's outcome comes back to the listener, which hands
 * each purchase to handlePurchase. The failures from setup, the query, the launch and the flow
 * itself that reach showMessage are mapped by their response code to one of the app's strings.
 */
package com.fenvebex.mergeImages.utils.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.Pref;

import java.util.Collections;
import java.util.List;

/**
 * Buys a subscription plan on the Payment screen. context must be the Activity, which the purchase
 * flow runs on. IS_SUBSCRIPTIONS is recorded only when the billing answers with a purchased
 * subscription; every other answer is told to the user and changes nothing.
 */
public class PlayBilling {

    private final Context context;
    /**
     * Null until initBillingClient runs; after that every call goes through this one client.
     */
    public BillingClient billingClient;

    /**
     * An OK answer with a null purchase list falls to showMessage, where OK matches no case and
     * shows errorMessage.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else {
            showMessage(billingResult);
        }
    };

    public PlayBilling(Context context) {
        this.context = context;
    }

    /**
     * Must run before onButtonSubscriptionClick; the connection is ready once setup reports OK.
     */
    public void initBillingClient() {
        // enablePendingPurchases lets purchases that are not yet paid reach the listener with
        // state PENDING.
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // An OK setup stays silent; a failure is shown, for example BILLING_UNAVAILABLE as
                // stateErrorMessage.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    showMessage(billingResult);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * productId is one of Constants.SUBSCRIPTION_*. Looks the plan up, then starts its purchase.
     */
    public void onButtonSubscriptionClick(String productId) {
        // Turns away a click made before setup finished or after the connection dropped, with
        // stateErrorMessage.
        if (!billingClient.isReady()) {
            showToast(R.string.stateErrorMessage);
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                showMessage(billingResult);
            } else if (productDetailsList.isEmpty()) {
                showToast(R.string.errorMessage);
            } else {
                // Only one product was asked for, so the first entry is the plan.
                launchPurchase(productDetailsList.get(0));
            }
        });
    }

    private void launchPurchase(ProductDetails productDetails) {
        // The first offer's token is used, so with several offers the plan is bought on whichever
        // one the list holds first.
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            showToast(R.string.errorMessage);
            return;
        }
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offers.get(0).getOfferToken())
                .build();
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productDetailsParams))
                .build();
        // The outcome of the flow comes to purchasesUpdatedListener; only a failed start is told here.
        BillingResult billingResult = billingClient.launchBillingFlow((Activity) context, billingFlowParams);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            showMessage(billingResult);
        }
    }

    /**
     * Purchase states other than PURCHASED and PENDING show nothing and write nothing.
     */
    private void handlePurchase(Purchase purchase) {
        // A pending purchase is not paid yet, so it unlocks nothing.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The flag is written before the toast, so a Pref.getValue right after this call
            // already reads true.
            Pref.INSTANCE.setValue(context, Constants.SUBSCRIPTIONS_SHARED_KEY, true);
            showToast(R.string.ads_removed_text);
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            showToast(R.string.stateErrorMessage);
        }
    }

    private void showMessage(BillingResult billingResult) {
        // USER_CANCELED, ITEM_ALREADY_OWNED and FEATURE_NOT_SUPPORTED have their own messages, the
        // three connection codes share stateErrorMessage, and every other code, OK included, gets
        // errorMessage.
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.USER_CANCELED:
                showToast(R.string.cancelErrorMessage);
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                showToast(R.string.alreadySubscribedMessage);
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                showToast(R.string.notSupportedErrorMessage);
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                showToast(R.string.stateErrorMessage);
                break;
            default:
                showToast(R.string.errorMessage);
        }
    }

    private void showToast(int messageId) {
        // The message is resolved through context, so it follows the Activity's current locale and
        // resources.
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_LONG).show();
    }
}
