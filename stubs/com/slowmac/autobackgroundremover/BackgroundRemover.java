// Stand-in for com.slowmac:autobackgroundremover (not served here; no segmentation model can be had): the
// backdrop is taken to be the colour of the top-left pixel, and every pixel close to it becomes transparent.
package com.slowmac.autobackgroundremover;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class BackgroundRemover {

    public static final BackgroundRemover INSTANCE = new BackgroundRemover();

    /**
     * Largest difference in any colour channel that still counts as the backdrop colour.
     */
    private static final int TOLERANCE = 32;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BackgroundRemover() {
    }

    /**
     * Answers on the main thread with a copy of bitmap, cut to its visible part when trimEmptyPart is true.
     */
    public void bitmapForProcessing(Bitmap bitmap, Boolean trimEmptyPart, OnBackgroundChangeListener listener) {
        Bitmap result;
        try {
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("No bitmap to process");
            }
            result = removeBackdrop(bitmap, Boolean.TRUE.equals(trimEmptyPart));
        } catch (Exception e) {
            mainHandler.post(() -> listener.onFailed(e));
            return;
        }
        mainHandler.post(() -> listener.onSuccess(result));
    }

    private static Bitmap removeBackdrop(Bitmap bitmap, boolean trim) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int backdrop = pixels[0];
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                if (Math.abs(((p >> 16) & 0xFF) - ((backdrop >> 16) & 0xFF)) <= TOLERANCE
                        && Math.abs(((p >> 8) & 0xFF) - ((backdrop >> 8) & 0xFF)) <= TOLERANCE
                        && Math.abs((p & 0xFF) - (backdrop & 0xFF)) <= TOLERANCE) {
                    pixels[y * width + x] = 0;
                } else if ((p >>> 24) != 0) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        if (trim && right >= left) {
            return Bitmap.createBitmap(result, left, top, right - left + 1, bottom - top + 1);
        }
        return result;
    }
}
