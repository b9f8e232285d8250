/*
 * Shows aspect ratio choices as icon-and-label rows, with the chosen row tinted yellow and the
 * others grey. The highlight is tracked by two row indexes instead of by the items. Binding paints
 * a row grey, then yellow if it is the current one. A tap tints the tapped row directly, records
 * it, and asks the adapter to rebind the previously chosen row so that it turns grey.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.model.AspectRatioItem;

import java.util.List;

public class AspectRatiosAdapter extends RecyclerView.Adapter<AspectRatiosAdapter.AspectRatioViewHolder> {

    List<AspectRatioItem> aspectRatioList;
    public OnItemClickListener onItemClickListener = null;

    /**
     * Row index of the highlight, or -1 until a row is chosen; previous_position is the row to
     * repaint grey on the next tap, and refreshAdapter resets neither.
     */
    int current_position = -1;
    int previous_position = -1;

    public AspectRatiosAdapter(List<AspectRatioItem> aspectRatioList) {
        this.aspectRatioList = aspectRatioList;
    }

    @Override
    public AspectRatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aspect_ratios_item, parent, false);
        return new AspectRatioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AspectRatioViewHolder holder, final int position) {
        final AspectRatioItem aspectRatioItem = aspectRatioList.get(position);
        holder.aspectRatioImage.setImageResource(aspectRatioItem.getAspectRatioImage());
        // Grey goes on first at every bind because a recycled holder may still carry the yellow of
        // the row it showed before.
        holder.aspectRatioImage.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN);

        holder.aspectRatioValue.setText(aspectRatioItem.getValueOfAspectRatio());
        holder.aspectRatioValue.setTextColor(Color.parseColor("#888888"));

        // The selected row is highlighted again. Row 0 is highlighted by default only while no
        // selection exists at all.
        if (position == current_position || (current_position == -1 && previous_position == -1 && position == 0)) {
            holder.aspectRatioImage.setColorFilter(Color.parseColor("#FFD627"), PorterDuff.Mode.SRC_IN);
            holder.aspectRatioValue.setTextColor(Color.parseColor("#FFD627"));
            current_position = position;
            previous_position = position;
        }

        // The listener has to be set before rows bind; rows bound earlier get no click handler
        // until they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                onItemClickListener.onItemClick(aspectRatioItem, position);
                holder.aspectRatioImage.setColorFilter(Color.parseColor("#FFD627"), PorterDuff.Mode.SRC_IN);
                holder.aspectRatioValue.setTextColor(Color.parseColor("#FFD627"));
                current_position = position;
                // Example: row 0 is chosen and row 3 is tapped, so current becomes 3, row 0 is
                // rebound and turns grey, and previous becomes 3; tapping the already chosen row
                // skips the rebind.
                if (previous_position != -1 && position != previous_position) {
                    notifyItemChanged(previous_position);
                }
                previous_position = current_position;
            });
        }
    }

    @Override
    public int getItemCount() {
        return aspectRatioList.size();
    }

    public class AspectRatioViewHolder extends RecyclerView.ViewHolder {
        ImageView aspectRatioImage;
        TextView aspectRatioValue;

        public AspectRatioViewHolder(View itemView) {
            super(itemView);
            aspectRatioImage = itemView.findViewById(R.id.aspect_ratio_image);
            aspectRatioValue = itemView.findViewById(R.id.aspect_ratio_value);
        }
    }

    public void refreshAdapter(List<AspectRatioItem> list) {
        aspectRatioList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(AspectRatioItem aspectRatioItem, int pos);
    }
}
