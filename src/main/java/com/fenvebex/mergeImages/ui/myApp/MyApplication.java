/*
 * Starts app-wide services when the process launches. It initializes the mobile ads SDK and builds
 * a billing client. It then opens a billing connection whose callback looks up subscription
 * purchases and saves a yes/no flag under "IS_SUBSCRIPTIONS". Ad loading starts only when that
 * stored flag is false. The connection and query finish asynchronously, so the flag read in
 * onCreate is the one saved before this launch.
 */
package com.fenvebex.mergeImages.ui.myApp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.AppOpenManagerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.RewardedAds;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {

    private BillingClient billingClient;
    @Inject
    InterstitialAds interstitialAds;

    @Inject
    RewardedAds rewardedAds;
    /**
     * Purchase updates are ignored. The builder is still given this listener because build
     * requires one.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, list) -> {
    };

    @Override
    public void onCreate() {
        // The injected interstitialAds and rewardedAds fields are set during super.onCreate(), so
        // they can be used only after this call.
        super.onCreate();

        // The completion callback does nothing, and the ad loading below does not wait for it.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // Must come before isUserHasSubscriber, because that method calls startConnection on
        // billingClient.
        initBillingClient();

        isUserHasSubscriber();

        // isUserHasSubscriber's query is still running at this point, so this branch uses the
        // value saved before this launch.
        if (!(Pref.INSTANCE.getValue(MyApplication.this, "IS_SUBSCRIPTIONS")) ){
            AppOpenManagerAds appOpenManager = new AppOpenManagerAds(this);
            interstitialAds.loadInterstitialAd();
            interstitialAds.startInterstitialAdTimer();

            rewardedAds.loadRewardedAd();
            rewardedAds.startTime();
        }

    }

    private void initBillingClient() {
        billingClient = BillingClient.newBuilder(MyApplication.this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }


    /**
     * Returns nothing. Its only result is the "IS_SUBSCRIPTIONS" preference, which is written once
     * the connection and the query complete.
     */
    private void isUserHasSubscriber() {
        final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // If setup returns any code other than OK, no query runs and the stored flag keeps
                // its earlier value.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // Each successful setup creates a fresh one-thread executor to start the
                    // query.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(() -> {
                        try {
                            final QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams
                                    .newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build();
                            // The result callback stores true only when the response is OK and at
                            // least one subscription purchase comes back. For example, OK with an
                            // empty list stores false, and any non-OK code also stores false.
                            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult1, purchasesResult) -> {
                                Log.e("Purchase List", "purchasesResult.getPurchasesList():" + purchasesResult.size());
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && !Objects.requireNonNull(purchasesResult).isEmpty()) {
                                    Pref.INSTANCE.setValue(MyApplication.this, "IS_SUBSCRIPTIONS", true);
                                    Log.e("isUserPurchased", "IS : subscription");
                                } else {
                                    Pref.INSTANCE.setValue(MyApplication.this, "IS_SUBSCRIPTIONS", false);
                                    Log.e("isUserPurchased", "NOT : subscription");
                                }
                            });
                        } catch (Exception err) {
                            // If building the params or starting the query throws, false is
                            // stored.
                            Pref.INSTANCE.setValue(MyApplication.this, "IS_SUBSCRIPTIONS", false);
                        }

                    });
                    // The thread ends once the query has run.
                    executor.shutdown();
                }
            }

            // There is no retry after a disconnect, so the flag keeps whatever value was saved
            // last.
            @Override
            public void onBillingServiceDisconnected() {
            }
        };


        // Returns at once. The listener above runs later, once setup completes.
        billingClient.startConnection(
                billingClientStateListener
        );
    }
}
