// Stand-in for Google Mobile Ads' RewardItem (no ad network here): the reward a stand-in rewarded
// ad hands over when shown; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
