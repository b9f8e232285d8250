// Replacement for com.zomato.photofilters (not served here): applies its sub-filters in the order added.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public void addSubFilters(List<SubFilter> subFilterList) {
        subFilters.addAll(subFilterList);
    }

    public void clearSubFilters() {
        subFilters.clear();
    }

    /**
     * Works in place on a mutable bitmap and returns it.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap outputImage = inputImage;
        for (SubFilter subFilter : subFilters) {
            outputImage = subFilter.process(outputImage);
        }
        return outputImage;
    }
}
