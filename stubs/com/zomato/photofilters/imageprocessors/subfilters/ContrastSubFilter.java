// Replacement for com.zomato.photofilters (not served here): scales each colour channel's distance from
// mid-grey by the contrast (1 leaves the picture as it is).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Pixels;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] table = new int[256];
        for (int c = 0; c < 256; c++) {
            table[c] = Pixels.clamp((c - 128) * contrast + 128);
        }
        int[] pixels = Pixels.read(inputImage);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.withRgb(p, table[(p >> 16) & 0xFF], table[(p >> 8) & 0xFF], table[p & 0xFF]);
        }
        Pixels.write(inputImage, pixels);
        return inputImage;
    }
}
