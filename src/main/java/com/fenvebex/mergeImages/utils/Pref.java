package com.fenvebex.mergeImages.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags kept in the app's SharedPreferences, such as "IS_SUBSCRIPTIONS". A key that was
 * never written reads false.
 */
public final class Pref {

    public static final Pref INSTANCE = new Pref();

    private static final String PREFERENCES_NAME = "PhotoBlenderPreferences";

    private Pref() {
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean getValue(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    /**
     * apply updates the in-memory value at once, so a getValue right after reads it, and writes
     * the file in the background. Safe to call from any thread.
     */
    public void setValue(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
