// Replacement for com.zomato.photofilters (not served here): darkens the picture towards its edges and
// corners; alpha (clamped to 0..255) is how dark the corners get, 0 leaves the picture as it is.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Pixels;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class VignetteSubFilter implements SubFilter {
    private final int alpha;

    public VignetteSubFilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        float strength = Math.max(0, Math.min(255, alpha)) / 255f;
        int width = inputImage.getWidth(), height = inputImage.getHeight();
        float centreX = width / 2f, centreY = height / 2f;
        int[] pixels = Pixels.read(inputImage);
        for (int y = 0; y < height; y++) {
            float dy = (y + 0.5f - centreY) / centreY;
            for (int x = 0; x < width; x++) {
                float dx = (x + 0.5f - centreX) / centreX;
                // 0 at the centre, 1 at the corners.
                float distance = (dx * dx + dy * dy) / 2;
                float keep = 1 - strength * distance;
                int p = pixels[y * width + x];
                pixels[y * width + x] = Pixels.withRgb(p, Pixels.clamp(((p >> 16) & 0xFF) * keep),
                        Pixels.clamp(((p >> 8) & 0xFF) * keep), Pixels.clamp((p & 0xFF) * keep));
            }
        }
        Pixels.write(inputImage, pixels);
        return inputImage;
    }
}
