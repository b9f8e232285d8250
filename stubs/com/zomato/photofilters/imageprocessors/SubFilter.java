// Replacement for com.zomato.photofilters (not served here): one step of a Filter, done in pure Java.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    /**
     * Changes the pixels of a mutable bitmap and returns it.
     */
    Bitmap process(Bitmap inputImage);
}
