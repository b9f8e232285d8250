/*
 * Shows a palette of colour swatches built from colour strings and reports the tapped swatch's
 * colour string, not its position, to the listener in the public field. refreshAdapter replaces
 * the list and rebinds all rows.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;

import java.util.List;

public class BackgroundsColorsAdapter extends RecyclerView.Adapter<BackgroundsColorsAdapter.BackgroundsColorsViewHolder> {

    private List<String> colorsList;
    public OnItemClickListener onItemClickListener;

    public BackgroundsColorsAdapter(List<String> list) {
        colorsList = list;
    }

    @NonNull
    @Override
    public BackgroundsColorsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackgroundsColorsViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.choose_color_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundsColorsViewHolder holder, int position) {
        String color = colorsList.get(position);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse, so every entry must be in such a
        // form.
        holder.imgView.setBackgroundColor(Color.parseColor(color));

        // The listener must be set before rows bind; rows bound earlier get no click handler until
        // they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClicked(color));
        }
    }

    @Override
    public int getItemCount() {
        return colorsList.size();
    }

    public void refreshAdapter(List<String>list) {
        colorsList = list;
        notifyDataSetChanged();
    }

    public class BackgroundsColorsViewHolder extends RecyclerView.ViewHolder {
        ImageView imgView;
        RelativeLayout relativeLayout;

        private BackgroundsColorsViewHolder(@NonNull View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.saved_IV);
            relativeLayout = itemView.findViewById(R.id.lineView_id);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(String color);
    }
}
