package com.fenvebex.mergeImages.utils.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.fenvebex.mergeImages.ui.myApp.MyApplication;
import com.fenvebex.mergeImages.ui.savePhoto.SaveActivity;
import com.fenvebex.mergeImages.utils.Pref;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {

    /** A later start of a subscriber: the store holds the purchase and the last start recorded it. */
    public static class SubscriberApp extends MyApplication {
        @Override
        public void onCreate() {
            // Added before super.onCreate(), so the purchase is already held when anything the app
            // starts there queries the store.
            BillingClient.HELD_PURCHASES.add(new Purchase("yearly", Purchase.PurchaseState.PURCHASED));
            Pref.INSTANCE.setValue(this, "IS_SUBSCRIPTIONS", true);
            super.onCreate();
        }
    }

    /** The first start after a subscription ended: the last start recorded it, the store holds nothing. */
    public static class LapsedApp extends MyApplication {
        @Override
        public void onCreate() {
            // Only the stale flag is set; with HELD_PURCHASES empty the store answers that nothing
            // is owned.
            Pref.INSTANCE.setValue(this, "IS_SUBSCRIPTIONS", true);
            super.onCreate();
        }
    }

    @After
    public void clearHeld() {
        // HELD_PURCHASES is static and shared by every test, so a purchase left here would make
        // later tests see a subscriber.
        BillingClient.HELD_PURCHASES.clear();
    }

    @Test
    public void everyAdLoadsAndShowsForANonSubscriber() throws Exception {
        checkAds(true);
    }

    @Test
    @Config(application = SubscriberApp.class)
    public void noAdLoadsForASubscriber() throws Exception {
        checkAds(false);
    }

    @Test
    @Config(application = LapsedApp.class)
    public void theEditorIsLeftAndResumedOnTheFirstStartAfterASubscriptionEnded() throws Exception {
        // Expects false: the stale true written by LapsedApp must be replaced, since the store
        // holds no purchase.
        awaitStartQuery(RuntimeEnvironment.getApplication(), false);

        MainActivity home = AppHost.start();
        Intent editor = AppHost.takePhotoIn(home, home.findViewById(R.id.btn_effectPhoto_id),
                AppHost.photo(AppHost.picture(200, 150, Color.RED, Color.BLUE)));
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor is paused and resumed; the test passes if this throws nothing.
        Robolectric.buildActivity(EditorActivity.class, editor).setup().pause().resume();
    }

    private static void checkAds(boolean shown) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the start query overwrites a stale flag with the billing answer
        Pref.INSTANCE.setValue(app, "IS_SUBSCRIPTIONS", shown);
        // The flag is first set to the opposite of the expected answer. For example,
        // checkAds(true) stores true and then waits for false, so a pass proves the billing answer
        // was written.
        awaitStartQuery(app, !shown);

        MainActivity home = AppHost.start();
        assertEquals(shown, loaded(home.findViewById(R.id.banner_id), AdView.class));

        // Read by reflection from the application; a loaded ad is present only when its inner
        // rewardedAds is non-null.
        RewardedAds rewarded = ReflectionHelpers.getField(app, "rewardedAds");
        assertEquals(shown, rewarded.rewardedAds != null);

        AppOpenManagerAds appOpen = null;
        // The app-open manager is looked up among the callbacks registered on the application; for
        // a subscriber none may be registered.
        for (Object callback : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (callback instanceof AppOpenManagerAds) appOpen = (AppOpenManagerAds) callback;
        }
        assertEquals(shown, appOpen != null);
        if (shown) {
            // as the process does when the app comes to the foreground
            appOpen.onStart(ProcessLifecycleOwner.get());
            AppHost.idle();
            assertEquals(1, appOpen.count);
        }

        // an interstitial after a crop: the one held is shown and another loaded
        InterstitialAds interstitial = ReflectionHelpers.getField(app, "interstitialAds");
        Object before = ReflectionHelpers.getField(interstitial, "interstitialAds");
        Intent mirror = AppHost.takePhotoIn(home, home.findViewById(R.id.btn_mirrorPhoto_id), AppHost.photo(60, 40, Color.RED));
        Object after = ReflectionHelpers.getField(interstitial, "interstitialAds");
        // For a subscriber, at least one of the two must be null.
        assertEquals(shown, before != null && after != null);
        // A different object after the crop shows that the shown ad was replaced by a fresh load.
        if (shown) assertNotSame(before, after);

        Activity screen = AppHost.open(mirror);
        // Back on the mirror screen raises a dialog whose native frame is checked next.
        screen.onBackPressed();
        assertEquals(shown, loaded(ShadowDialog.getLatestDialog().findViewById(R.id.native_id), NativeAdView.class));

        SaveActivity save = AppHost.open(new Intent(app, SaveActivity.class).putExtra("path", "IMG_1.png")
                .setData(AppHost.photo(60, 40, Color.BLUE)));
        assertEquals(shown, loaded(save.findViewById(R.id.banner_id), AdView.class));
        assertEquals(shown, loaded(save.findViewById(R.id.native_id), NativeAdView.class));
    }

    /** Waits until the start query has stored {@code subscribed} as the flag. */
    private static void awaitStartQuery(Application app, boolean subscribed) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s. Each round idles the main looper so that posted
        // billing answers can run.
        for (int i = 0; i < 500 && Pref.INSTANCE.getValue(app, "IS_SUBSCRIPTIONS") != subscribed; i++) {
            AppHost.idle();
            Thread.sleep(10);
        }
        // Fails here if the flag never reached the expected value within the rounds.
        assertEquals(subscribed, Pref.INSTANCE.getValue(app, "IS_SUBSCRIPTIONS"));
    }

    private static boolean loaded(View frame, Class<? extends ViewGroup> ad) {
        ViewGroup found = AppHost.find(frame, ad);
        return found != null && found.getChildCount() > 0;
    }
}
