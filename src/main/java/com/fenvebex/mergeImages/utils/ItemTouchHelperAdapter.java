package com.fenvebex.mergeImages.utils;

/**
 * Drag-reorder callback. Implementers reorder their own backing data.
 */
public interface ItemTouchHelperAdapter {
    /**
     * Called when an item has been dragged to a new position.
     * @param fromPosition The start position of the moved item.
     * @param toPosition The resolved position of the moved item.
     */
    void onItemMove(int fromPosition, int toPosition);

}
