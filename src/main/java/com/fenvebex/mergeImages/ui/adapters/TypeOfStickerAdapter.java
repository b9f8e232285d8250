/*
 * A RecyclerView adapter that shows sticker categories as text rows, each with a trailing
 * drawable, and highlights one selected row. The selection lives in current_position and
 * previous_position. onBindViewHolder first paints every row in the default look, then paints the
 * selected row, or row 0 when nothing has been chosen yet. The click handler set during binding
 * paints the tapped row and asks the adapter to rebind the row selected before it, which returns
 * that row to the default look. onItemClickListener must be assigned before rows are bound,
 * because the handler is attached only when the listener is non-null at bind time. refreshAdapter
 * swaps the list and rebinds every row.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.model.TypeOfStickerItem;

import java.util.List;

public class TypeOfStickerAdapter extends RecyclerView.Adapter<TypeOfStickerAdapter.TypeOfStickerViewHolder> {
    private List<TypeOfStickerItem> textOfStickersList;
    /**
     * -1 in both indexes means no row has been selected yet; the first-item rule in
     * onBindViewHolder depends on that.
     */
    int current_position = -1;
    int previous_position = -1;

    public TypeOfStickerAdapter(List<TypeOfStickerItem> textOfStickersList) {
        this.textOfStickersList = textOfStickersList;
    }

    @NonNull
    @Override
    public TypeOfStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.type_of_sticker_item, parent, false);
        return new TypeOfStickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeOfStickerViewHolder holder, int position) {
        TypeOfStickerItem item = textOfStickersList.get(position);
        holder.buttonBackground.setText(item.getTypeOfStickerName());
        // The item's drawable resource id goes in the end slot (the right side in left-to-right
        // layouts); 0 leaves the other three slots empty.
        holder.buttonBackground.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,item.getImagePro(),0);
        holder.buttonBackground.setCompoundDrawablePadding(6);
        // The default colours are applied on every bind, so a recycled holder that last showed a
        // highlighted row is reset before the selection check runs.
        holder.buttonBackground.setTextColor(Color.parseColor("#605F5F"));
        holder.buttonBackground.setBackgroundTintList(item.getDefaultBackgroundTintColor());

        // The selected row is highlighted again; the first item starts out selected.
        if (position == current_position || (current_position == -1 && previous_position == -1 && position == 0)) {
            holder.buttonBackground.setTextColor(Color.parseColor("#FFD627"));
            holder.buttonBackground.setBackgroundTintList(item.getBackgroundTintColor());
            // Setting both indexes makes the first-item rule true only once.
            previous_position = current_position = position;
        }

        if (onItemClickListener != null) {
            // The handler keeps this bind's position and item, so it is valid until the row is
            // rebound.
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(position);
                holder.buttonBackground.setTextColor(Color.parseColor("#FFD627"));
                holder.buttonBackground.setBackgroundTintList(item.getBackgroundTintColor());
                current_position = position;
                // Example: row 0 is selected and row 3 is tapped, so current becomes 3; previous
                // (0) differs, so row 0 is rebound in the default look, and previous then becomes
                // 3. Tapping row 3 again triggers no rebind.
                if (previous_position != -1 && current_position != previous_position) {
                    notifyItemChanged(previous_position);
                }
                previous_position = current_position;
            });
        }

    }

    @Override
    public int getItemCount() {
        return textOfStickersList.size();
    }

    public class TypeOfStickerViewHolder extends RecyclerView.ViewHolder {
        TextView buttonBackground;

        public TypeOfStickerViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonBackground = itemView.findViewById(R.id.btn_sticker_id);
        }
    }

    public void refreshAdapter(List<TypeOfStickerItem> textOfStickersList) {
        this.textOfStickersList = textOfStickersList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The listener is read at bind time, so setting or replacing it changes only rows bound after
     * that.
     */
    public OnItemClickListener onItemClickListener;
}
