/*
 * Keeps one rewarded ad loaded and runs a ten-second countdown in whole seconds, which sets
 * timeOver if it ends with an ad ready. startTime requests an ad when none is held or loading,
 * then starts the countdown. pauseTime and resumeTime stop it and continue it from the last
 * remaining seconds. If the countdown ends with no ad, it calls startTime again, so the wait
 * repeats in ten-second rounds until a load succeeds.
 */
package com.fenvebex.mergeImages.utils.ads;

import android.content.Context;
import android.os.CountDownTimer;

import com.fenvebex.mergeImages.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAds {

    private final Context context;
    public RewardedAd rewardedAds;

    /**
     * True while a request is outstanding. startTime checks it to avoid a second request, but
     * loadRewardedAd itself only checks rewardedAds.
     */
    boolean isLoading;

    private CountDownTimer countDownTimer;
    private long timeRemaining;
    public boolean timeOver;
    public boolean timePaused;
    /**
     * In seconds; createTimer multiplies it by 1000.
     */
    private final static long COUNTER_TIME = 10;

    public RewardedAds(Context context) {
        this.context = context;
        timeRemaining = COUNTER_TIME;
    }

    public void loadRewardedAd() {
        // Sends a request only when no ad is held; an ad that is already loaded is kept.
        if (rewardedAds == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, context.getString(R.string.reward_ads_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            rewardedAds = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            rewardedAds = rewardedAd;
                            isLoading = false;
                        }
                    });
        }
    }

    public void pauseTime() {
        // Cancels the timer if startTime or resumeTime has made one; until then countDownTimer is null.
        if (countDownTimer != null) countDownTimer.cancel();
        timePaused = true;
    }

    public void resumeTime() {
        // Continues from timeRemaining, the last whole-second value recorded by onTick. Pausing at
        // 9,100 ms left resumes with 10 seconds, so up to almost a second is counted again.
        createTimer(timeRemaining);
        timePaused = false;
    }

    public void startTime() {
        if (rewardedAds == null && !isLoading) loadRewardedAd();
        // Always restarts from the full ten seconds and clears timeOver.
        createTimer(COUNTER_TIME);
        timePaused = false;
        timeOver = false;
    }

    private void createTimer(final long time) {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(time * 1000, 50) {
            @Override
            public void onTick(long l) {
                // Rounds up to whole seconds: 9,950 ms left gives 10, and 50 ms gives 1.
                timeRemaining = ((l / 1000) + 1);
            }

            @Override
            public void onFinish() {
                // With an ad loaded the wait ends here. Otherwise startTime begins a new
                // ten-second round and requests an ad if none is loading.
                if (rewardedAds != null) timeOver = true;
                else startTime();
            }
        };
        countDownTimer.start();
    }
}
