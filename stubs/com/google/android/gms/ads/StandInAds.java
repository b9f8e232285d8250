// Stand-in helper for the Google Mobile Ads stand-ins of this folder (no ad network here): answers
// arrive on the main thread, and an ad shows as a plain box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StandInAds {

    private StandInAds() {
    }

    /** Runs the answer on the main thread, after the caller's current work, as a real load would. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The plain box that stands for an ad's content. */
    public static TextView adBox(Context context) {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.DKGRAY);
        box.setBackgroundColor(Color.LTGRAY);
        return box;
    }
}
