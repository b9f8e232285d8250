package com.fenvebex.mergeImages.model;

import android.graphics.drawable.Drawable;

/**
 * One row of a layers panel. A text layer has a null image, a sticker layer a null text. The
 * clip-art id ties the row to its view on the canvas. A new layer is unlocked and visible.
 */
public class Layer {
    private String text;
    private final Drawable image;
    private final int clipArtId;
    private boolean frozen = false;
    private boolean visible = true;

    public Layer(String text, Drawable image, int clipArtId) {
        this.text = text;
        this.image = image;
        this.clipArtId = clipArtId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Drawable getImage() {
        return image;
    }

    public int getClipArtId() {
        return clipArtId;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
