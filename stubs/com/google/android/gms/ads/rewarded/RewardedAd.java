// Stand-in for Google Mobile Ads' RewardedAd (no ad network here): a load succeeds on the main
// thread with a plain ad; show() hands a reward to the listener, then runs the content callback
// (showed, then dismissed).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.StandInFullScreenAd;

public class RewardedAd extends StandInFullScreenAd {

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        StandInAds.post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        present(onUserEarnedRewardListener);
    }
}
