// Replacement for com.zomato.photofilters (not served here): maps the colour channels through curves drawn
// piecewise linear through their points (x and y in 0..255). The rgb curve applies to all three channels,
// then the red, green and blue curves to their own; a null curve is the straight line.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Pixels;
import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.Arrays;

public class ToneCurveSubFilter implements SubFilter {
    private final int[] rgbTable;
    private final int[] redTable;
    private final int[] greenTable;
    private final int[] blueTable;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgbTable = table(rgbKnots);
        redTable = table(redKnots);
        greenTable = table(greenKnots);
        blueTable = table(blueKnots);
    }

    /**
     * Left of the first point and right of the last one the curve stays at their heights.
     */
    private static int[] table(Point[] knots) {
        int[] table = new int[256];
        if (knots == null || knots.length == 0) {
            for (int c = 0; c < 256; c++) table[c] = c;
            return table;
        }
        Point[] sorted = knots.clone();
        Arrays.sort(sorted, (p, q) -> Float.compare(p.x, q.x));
        int k = 0;
        for (int c = 0; c < 256; c++) {
            while (k < sorted.length - 2 && sorted[k + 1].x <= c) k++;
            Point a = sorted[k];
            Point b = sorted[Math.min(k + 1, sorted.length - 1)];
            float y = c <= a.x ? a.y : c >= b.x ? b.y : a.y + (b.y - a.y) * (c - a.x) / (b.x - a.x);
            table[c] = Pixels.clamp(y);
        }
        return table;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = Pixels.read(inputImage);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.withRgb(p, redTable[rgbTable[(p >> 16) & 0xFF]],
                    greenTable[rgbTable[(p >> 8) & 0xFF]], blueTable[rgbTable[p & 0xFF]]);
        }
        Pixels.write(inputImage, pixels);
        return inputImage;
    }
}
