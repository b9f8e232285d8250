/*
 * Pairs a preview bitmap and a filter name with either a single SubFilter or a list of SubFilters,
 * depending on which constructor built the item.
 */
package com.fenvebex.mergeImages.model;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.List;

public class PhotoFilterItem {
    private Bitmap photoImage;
    private String filterName;
    private SubFilter filter;
    private List<SubFilter> competitionOfFilters;

    public PhotoFilterItem(Bitmap photoImage, String filterName, SubFilter filter) {
        this.photoImage = photoImage;
        this.filterName = filterName;
        this.filter = filter;
    }

    public PhotoFilterItem(Bitmap photoImage, String filterName, List<SubFilter> competitionOfFilters) {
        this.photoImage = photoImage;
        this.filterName = filterName;
        this.competitionOfFilters = competitionOfFilters;
    }

    public Bitmap getPhotoImage() {
        return photoImage;
    }

    public String getFilterName() {
        return filterName;
    }

    /**
     * Null when the item was built with the list constructor.
     */
    public SubFilter getFilter() {
        return filter;
    }

    /**
     * Null when the item was built with the single-filter constructor.
     */
    public List<SubFilter> getFilters() {
        return competitionOfFilters;
    }

}
