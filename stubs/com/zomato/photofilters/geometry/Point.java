// Replacement for com.zomato.photofilters (not served here): a knot of a tone curve, both values in 0..255.
package com.zomato.photofilters.geometry;

public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
