/*
 * Loads and shows full-screen interstitial ads, and runs a separate countdown whose in-progress
 * flag callers can read. Each successful load stores the ad and attaches a callback that clears it
 * when it is dismissed or fails to show; dismissal also starts the next load. The countdown is a
 * CountDownTimer rebuilt on each start or resume. It records the milliseconds left on every tick
 * and clears interstitialTimerIsInProgress when it finishes.
 */
package com.fenvebex.mergeImages.utils.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.utils.Constants;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAds {

    private final Context context;
    private InterstitialAd interstitialAds;
    private CountDownTimer interstitialCountDownTimer;
    /**
     * Milliseconds left in the current countdown, updated on each tick of about 50 ms.
     */
    private long interstitialTimerMilliseconds;

    /**
     * True from resumeInterstitialAdTimer until the countdown's onFinish runs.
     */
    public boolean interstitialTimerIsInProgress = false;


    public InterstitialAds(Context context) {
        this.context = context;
    }

    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_ads_id), getAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAds = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAds = null;
                                // A new request goes out as soon as an ad is closed.
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAds = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAds = null;
                    }
                });
    }

    public void displayInterstitialAd(Activity context) {
        // Shows only when an ad is loaded, but loadInterstitialAd is called either way, so every
        // call sends a new request.
        if (interstitialAds != null) interstitialAds.show(context);
        loadInterstitialAd();
    }

    public void startInterstitialAdTimer() {
        // A load is requested only when no ad is held. The countdown starts at once, whatever the
        // load result.
        if (interstitialAds == null) loadInterstitialAd();
        resumeInterstitialAdTimer(Constants.INTERSTITIAL_LENGTH_MILLISECONDS);
    }

    private void createInterstitialAdTimer(long interstitialTimerMilliseconds) {
        // Cancelling the old timer stops its ticks and onFinish from changing the shared fields
        // after a restart.
        if (interstitialCountDownTimer != null) interstitialCountDownTimer.cancel();
        interstitialCountDownTimer = new CountDownTimer(interstitialTimerMilliseconds, 50) {
            @Override
            public void onTick(long l) {
                InterstitialAds.this.interstitialTimerMilliseconds = l;
            }

            @Override
            public void onFinish() {
                interstitialTimerIsInProgress = false;
            }
        };
    }

    public void resumeInterstitialAdTimer(long theMilliseconds) {
        interstitialTimerIsInProgress = true;
        interstitialTimerMilliseconds = theMilliseconds;
        createInterstitialAdTimer(interstitialTimerMilliseconds);
        interstitialCountDownTimer.start();
    }
}
