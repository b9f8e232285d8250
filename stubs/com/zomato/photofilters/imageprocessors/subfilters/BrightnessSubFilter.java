// Replacement for com.zomato.photofilters (not served here): adds the brightness to each colour channel.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Pixels;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = Pixels.read(inputImage);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.withRgb(p, Pixels.clamp(((p >> 16) & 0xFF) + brightness),
                    Pixels.clamp(((p >> 8) & 0xFF) + brightness), Pixels.clamp((p & 0xFF) + brightness));
        }
        Pixels.write(inputImage, pixels);
        return inputImage;
    }
}
