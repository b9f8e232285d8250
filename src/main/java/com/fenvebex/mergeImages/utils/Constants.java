/*
 * Holds shared constant values: intent type and action strings, request codes, store and web
 * links, extra keys, the length of the interstitial timer, subscription identifiers and a
 * preferences key.
 */
package com.fenvebex.mergeImages.utils;

public class Constants {

    public static final String TYPE_OF_INTENT = "image/*";
    public static final String ACTION_OF_INTENT = "android.intent.action.PICK";

    public static final int WRITE_EXTERNAL_REQ_CODE = 433;
    public static final int CAMERA_REQUEST_CODE = 100;

    public static final String OUR_APPS_URL ="https://play.google.com/store/apps/developer?id=Example+Studio";
    public static final String OUR_WEBSITE_URL ="http://www.examplestudio.example";
    public static final String PRIVACY_POLICY_URL = "https://sites.google.com/view/examplestudio/privacy-policy";

    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
    /**
     * The store link for this app, formed by appending the package name to GOOGLE_PLAY_URL.
     */
    public static final String RATE_APP = GOOGLE_PLAY_URL + "com.fenvebex.mergeImages";
    /**
     * Ends in a newline, so any text appended to it starts on a new line.
     */
    public static final String SHARE_APP_MESSAGE = "Photo Blender App, Download Link:\n" ;

    /**
     * Five image MIME types, with image/jpg listed alongside image/jpeg.
     */
    public static final String[] MIME_TYPES = {"image/jpeg", "image/png", "image/bmp", "image/jpg","image/webp"};

    public static final int PICK_FROM_GALLERY_CODE=179;

    public static final String FLAG_TO_REPRESENT_BITMAP_FROM_ERASER_TO_BLENDER="FLAG";
    public static final String BITMAP_FROM_ERASER_TO_BLENDER="BITMAP";
    public static final String BITMAP_FROM_ANY_TO_EDITOR="IMAGE";

    /**
     * Three seconds. InterstitialAds.startInterstitialAdTimer uses it as the length of its
     * countdown.
     */
    public static final long INTERSTITIAL_LENGTH_MILLISECONDS = 3000;

    public static final String SUBSCRIPTION_YEARLY="yearly";
    public static final String SUBSCRIPTION_MONTHLY="monthly";
    public static final String SUBSCRIPTION_MID_YEAR="mid_year";

    public static final String sponsor_APP_URL = "https://play.google.com/store/apps/details?id=com.examplestudio.sponsorapp";


    public static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    public static final String SUBSCRIPTIONS_SHARED_KEY = "IS_SUBSCRIPTIONS";

}
