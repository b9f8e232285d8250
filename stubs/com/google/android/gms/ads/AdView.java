// Stand-in for Google Mobile Ads' banner AdView (no ad network here): a loaded banner is a plain
// box with the word "Ad", of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /** No network: the unit id is not sent anywhere. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        StandInAds.post(() -> {
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(StandInAds.adBox(getContext()), new LayoutParams(Math.round(adSize.getWidth() * density),
                    Math.round(adSize.getHeight() * density), Gravity.CENTER));
        });
    }

    /** No refresh runs in the stand-in, so there is nothing to pause. */
    public void pause() {
    }

    /** No refresh runs in the stand-in, so there is nothing to resume. */
    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
