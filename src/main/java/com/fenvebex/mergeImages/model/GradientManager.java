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

    public LinearGradient getRandomLinearGradient(int id, int colorOne, int colorTwo) {
        // The gradient runs from (id, 0) to (size.x, size.y); id 0 with size 400x300 spans the
        // full diagonal, and CLAMP repeats the end colours beyond it.
        return new LinearGradient(id, 0, mSize.x, mSize.y, new int[]{colorOne, colorTwo}, null, Shader.TileMode.CLAMP);
    }
}
