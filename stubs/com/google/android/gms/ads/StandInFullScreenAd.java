// Stand-in base of the full-screen ads (interstitial, rewarded, app-open) of the Google Mobile Ads
// stand-in (no ad network here): show() runs the content callback, showed then dismissed, on the
// main thread; a rewarded ad hands its reward to the listener first.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class StandInFullScreenAd {

    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    protected void present(OnUserEarnedRewardListener rewardListener) {
        StandInAds.post(() -> {
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem());
            // Read after the reward: the reward listener may set the callback.
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
