/*
 * Shows colour swatches in the same swatch layout as the background palette, but reports a tap by
 * row position, which the caller gets as an index into the list given here. refreshAdapter swaps
 * the list and rebinds every row.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;

import java.util.List;

public class ColorsStickerAdapter extends RecyclerView.Adapter<ColorsStickerAdapter.ColorsStickerViewHolder> {
    private List<String> colorsList;
    public OnItemClickListener onColorClickListener;

    public ColorsStickerAdapter(List<String> colorsList) {
        this.colorsList = colorsList;
    }

    @Override
    public ColorsStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorsStickerViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.choose_color_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorsStickerViewHolder holder,  int position) {
        String color = colorsList.get(position);
        // Throws IllegalArgumentException for an entry that Color.parseColor cannot read, so
        // entries need a form such as "#RRGGBB".
        holder.imgView.setBackgroundColor(Color.parseColor(color));
        if (onColorClickListener != null) {
            // The position is the one captured at bind time, and the handler exists only if the
            // listener was set before this row bound.
            holder.itemView.setOnClickListener(view -> onColorClickListener.onItemClicked(position));
        }
    }

    @Override
    public int getItemCount() {
        return colorsList.size();
    }

    public class ColorsStickerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgView;
        private ColorsStickerViewHolder(@NonNull View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.saved_IV);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public void refreshAdapter(List<String> list) {
        colorsList = list;
        notifyDataSetChanged();
    }
}
