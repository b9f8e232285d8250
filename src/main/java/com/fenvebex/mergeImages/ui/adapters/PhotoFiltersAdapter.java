/*
 * Shows PhotoFilterItem entries as rows with a preview bitmap and a filter name. A tap anywhere on
 * the row passes the item and its position to a public listener field. The listener is read only
 * at bind time, so it must be assigned before rows are bound. refreshAdapter replaces the list and
 * redraws everything.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.model.PhotoFilterItem;

import java.util.List;

public class PhotoFiltersAdapter extends RecyclerView.Adapter<PhotoFiltersAdapter.PhotoFiltersViewHolder> {
    List<PhotoFilterItem> photoFiltersList;

    public PhotoFiltersAdapter(List<PhotoFilterItem> listImageItems) {
        this.photoFiltersList = listImageItems;
    }

    @NonNull
    @Override
    public PhotoFiltersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_filter_item, parent, false);
        return new PhotoFiltersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoFiltersViewHolder holder, final int position) {

        // Fetched once per bind. The click lambda then reports this same item object, not a fresh
        // lookup.
        PhotoFilterItem filterItem = photoFiltersList.get(position);

        holder.filter_Image.setImageBitmap(filterItem.getPhotoImage());
        holder.filter_Name.setText(filterItem.getFilterName());

        if (onItemClickListener != null) {
            // The whole row is the tap target, and a handler is attached only if a listener exists
            // at bind time.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(filterItem, position));
        }
    }

    @Override
    public int getItemCount() {
        return photoFiltersList.size();
    }


    public class PhotoFiltersViewHolder extends RecyclerView.ViewHolder {
        ImageView filter_Image;
        TextView filter_Name;

        public PhotoFiltersViewHolder(@NonNull View itemView) {
            super(itemView);
            filter_Image = itemView.findViewById(R.id.filter_image);
            filter_Name = itemView.findViewById(R.id.filter_name);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(PhotoFilterItem item, int position);
    }

    /**
     * Null until the caller assigns it. While null, rows bind with no click handler.
     */
    public PhotoFiltersAdapter.OnItemClickListener onItemClickListener = null;

    /**
     * Keeps the given list reference and rebinds all rows, which also attaches click handlers if
     * the listener was set since the last bind.
     */
    public void refreshAdapter(List<PhotoFilterItem> listImageItems) {
        photoFiltersList = listImageItems;
        notifyDataSetChanged();
    }
}
