// Replacement for com.zomato.photofilters (not served here): moves each pixel's colour away from (level > 1)
// or towards (level < 1) its grey value; 1 leaves the picture as it is.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Pixels;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubFilter implements SubFilter {
    private final float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = Pixels.read(inputImage);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int red = (p >> 16) & 0xFF, green = (p >> 8) & 0xFF, blue = p & 0xFF;
            float grey = 0.299f * red + 0.587f * green + 0.114f * blue;
            pixels[i] = Pixels.withRgb(p, Pixels.clamp(grey + (red - grey) * level),
                    Pixels.clamp(grey + (green - grey) * level), Pixels.clamp(grey + (blue - grey) * level));
        }
        Pixels.write(inputImage, pixels);
        return inputImage;
    }
}
