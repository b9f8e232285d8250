// Stand-in for Google Mobile Ads' LoadAdError (no ad network here); the stand-in loads never fail.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
