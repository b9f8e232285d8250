/*
 * Holds an int image value and a string value for one aspect-ratio choice. Both are set once in
 * the constructor and only read afterwards.
 */
package com.fenvebex.mergeImages.model;

public class AspectRatioItem {
    private int aspectRatioImage;
    private String valueOfAspectRatio;

    public AspectRatioItem(int aspectRatioImage, String valueOfAspectRatio) {
        this.aspectRatioImage = aspectRatioImage;
        this.valueOfAspectRatio = valueOfAspectRatio;
    }

    public int getAspectRatioImage() {
        return aspectRatioImage;
    }

    public String getValueOfAspectRatio() {
        return valueOfAspectRatio;
    }

}
