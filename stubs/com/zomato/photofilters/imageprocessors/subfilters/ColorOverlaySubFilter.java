// Replacement for com.zomato.photofilters (not served here): lays the colour (red, green, blue as parts of
// 0..1) over the picture with an opacity of depth percent (clamped to 0..100).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Pixels;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        float opacity = Math.max(0, Math.min(100, depth)) / 100f;
        float overRed = red * 255 * opacity, overGreen = green * 255 * opacity, overBlue = blue * 255 * opacity;
        int[] pixels = Pixels.read(inputImage);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.withRgb(p, Pixels.clamp(((p >> 16) & 0xFF) * (1 - opacity) + overRed),
                    Pixels.clamp(((p >> 8) & 0xFF) * (1 - opacity) + overGreen),
                    Pixels.clamp((p & 0xFF) * (1 - opacity) + overBlue));
        }
        Pixels.write(inputImage, pixels);
        return inputImage;
    }
}
