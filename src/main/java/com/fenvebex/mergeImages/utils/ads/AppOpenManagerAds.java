/*
 * Shows an app-open ad when the whole process comes to the foreground. The constructor registers
 * the instance for per-activity callbacks, which keep currentActivity pointing at the last started
 * or resumed activity. It also registers it for process lifecycle events, whose onStart calls
 * showAdIfAvailable. If no fresh ad is held, that call requests one through fetchAd. The load
 * callback then records the ad and the load time and tries at once to show it on currentActivity.
 * An ad counts as available for four hours after loading, and the count field limits this instance
 * to one ad shown.
 */
package com.fenvebex.mergeImages.utils.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.myApp.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManagerAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private static final String LOG_TAG = "AppOpenManager";

    private AppOpenAd appOpenAd = null;

    /**
     * Static, so the flag is shared by every instance. It is set when the ad appears and cleared
     * on dismissal, and it blocks another show in between.
     */
    private static boolean isShowingAd = false;

    private final MyApplication myApplication;
    private Activity currentActivity;
    /**
     * Stays 0 until the first show. showAdIfAvailable sets it to 1, and nothing in this class
     * resets it.
     */
    int count=0;


    public AppOpenManagerAds(MyApplication myApplication) {
        this.myApplication = myApplication;

        this.myApplication.registerActivityLifecycleCallbacks(this);

        // Process-level observer: onStart runs when the app as a whole comes to the foreground,
        // not on each activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }


    public void fetchAd() {
        // An unexpired ad is already held, so no second request is sent.
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();

                            // A finished load leads straight to a show attempt, so the ad can
                            // appear as soon as it arrives rather than at the next foreground
                            // event.
                            showAdIfAvailable();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();
        // currentActivity is used here only to read the ad unit id. Any exception from this
        // statement, including one when no activity has been recorded yet, is caught and dropped,
        // and no load starts.
        try { AppOpenAd.load(myApplication, currentActivity.getString(R.string.open_app_ads_id),request,loadCallback);
        } catch (Exception ex) {

        }
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            // Once count is 1, an available ad is left unshown. No fetch happens either, because
            // the else branch is not taken.
            if(count==0)
            {
                count=1;
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the ad makes isAdAvailable false, so the next
                                // foreground start fetches a new one.
                                appOpenAd = null;
                                isShowingAd = false;
                            }

                            // Nothing is reset here, so appOpenAd stays set and isShowingAd stays
                            // false.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {


                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        };

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private long loadTime = 0;

    private boolean wasLoadTimeLessThanNHoursAgo() {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Four hours is 14,400,000 ms, so an ad loaded 4 hours and 1 minute ago counts as
        // unavailable.
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on destroy, so a later fetch or show before the next start finds currentActivity
        // null.
        currentActivity = null;
    }
}
