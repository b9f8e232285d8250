package com.fenvebex.mergeImages.model;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

public class GradientManager {

    private final Point mSize;

    public GradientManager(Context context, Point size) {
        mSize = size;
    }

    public LinearGradient getLinearGradient(int startX, int colorOne, int colorTwo) {
        // The gradient runs from (startX, 0) to (size.x, size.y); startX 0 with size 400x300 spans
        // the full diagonal, and CLAMP repeats the end colours beyond it.
        return new LinearGradient(startX, 0, mSize.x, mSize.y, new int[]{colorOne, colorTwo}, null, Shader.TileMode.CLAMP);
    }
}
