/*
 * An immutable value for one sticker category: a name, an int image value and two ColorStateList
 * tints, one default and one other, each returned unchanged by its getter.
 */
package com.fenvebex.mergeImages.model;

import android.content.res.ColorStateList;

public class TypeOfStickerItem {
    private final String TypeOfStickerName;
    private final int imagePro;
    private final ColorStateList backgroundTintColor;
    private final ColorStateList defaultBackgroundTintColor;

    /**
     * The default tint comes before the other tint in the argument list; both are ColorStateList,
     * so swapped arguments still compile.
     */
    public TypeOfStickerItem(String TypeOfStickerName, int img, ColorStateList defaultBackgroundTintColor, ColorStateList backgroundTintColor) {
        this.TypeOfStickerName = TypeOfStickerName;
        this.imagePro = img;
        this.backgroundTintColor = backgroundTintColor;
        this.defaultBackgroundTintColor = defaultBackgroundTintColor;
    }

    public ColorStateList getDefaultBackgroundTintColor() {
        return defaultBackgroundTintColor;
    }

    public ColorStateList getBackgroundTintColor() {
        return backgroundTintColor;
    }

    public int getImagePro() {
        return imagePro;
    }

    public String getTypeOfStickerName() {
        return TypeOfStickerName;
    }
}
