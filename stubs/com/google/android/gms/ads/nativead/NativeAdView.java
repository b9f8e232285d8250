// Stand-in for Google Mobile Ads' NativeAdView (no ad network here): the frame that holds a native
// ad's views (root of the app's ad_unified layout); once given its ad it shows a small box with the
// word "Ad" over its top corner.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.StandInAds;

public class NativeAdView extends FrameLayout {

    private TextView adBadge;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (adBadge == null) {
            adBadge = StandInAds.adBox(getContext());
            addView(adBadge, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
    }
}
