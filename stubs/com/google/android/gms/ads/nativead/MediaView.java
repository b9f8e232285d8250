// Stand-in for Google Mobile Ads' MediaView (no ad network here): the native ad's media, a plain
// box with the word "Ad" (a child in the app's ad_unified layout).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StandInAds;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(StandInAds.adBox(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
