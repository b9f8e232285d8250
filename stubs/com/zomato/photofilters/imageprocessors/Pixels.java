// Part of the replacement for com.zomato.photofilters (not served here), not a class of the original:
// pixel access shared by the replacement's sub-filters.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public final class Pixels {
    private Pixels() {
    }

    public static int[] read(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    public static void write(Bitmap bitmap, int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public static int clamp(float value) {
        return value < 0 ? 0 : value > 255 ? 255 : Math.round(value);
    }

    /**
     * Keeps the alpha of argb and sets its colour channels.
     */
    public static int withRgb(int argb, int red, int green, int blue) {
        return (argb & 0xFF000000) | (red << 16) | (green << 8) | blue;
    }
}
