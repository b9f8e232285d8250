/*
 * Displays background bitmaps as square thumbnails and reports a tapped thumbnail by its row
 * position through the listener in the public field. Each holder sizes its container to a sixth of
 * the screen width. refreshAdapter swaps the whole list and rebinds every row.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;

import java.util.List;

public class BackgroundsAdapter extends RecyclerView.Adapter<BackgroundsAdapter.BackgroundsViewHolder> {

    private List<Bitmap> backgroundsImagesList;
    public OnItemClickListener onBackgroundImageClickListener;

    public BackgroundsAdapter(List<Bitmap> backgroundsImagesList) {
        this.backgroundsImagesList = backgroundsImagesList;
    }

    @NonNull
    @Override
    public BackgroundsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackgroundsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.background_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundsViewHolder holder, int position) {
        Bitmap background = backgroundsImagesList.get(position);
        holder.backgroundImage.setImageBitmap(background);
        // Only the image is clickable, and only if the listener was set before this row bound; the
        // position passed is the one captured at bind time.
        if (onBackgroundImageClickListener != null) {
            holder.backgroundImage.setOnClickListener(view -> onBackgroundImageClickListener.onItemClicked(position));
        }
    }

    @Override
    public int getItemCount() {
        return backgroundsImagesList.size();
    }

    public class BackgroundsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView backgroundImage;
        RelativeLayout relativeLayout;

        public BackgroundsViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.Rel_id);
            backgroundImage = itemView.findViewById(R.id.effect_IV);
            // Square cells one sixth of the full display width: a 1080 px wide display gives 180 ×
            // 180 px cells, with integer division dropping any remainder.
            int width = getScreenWidth() / 6;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            relativeLayout.setLayoutParams(params);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    /**
     * Reads the display metrics of the system Resources, so no Context is needed; the value is in
     * pixels and covers the whole display, not the parent view.
     */
    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public void refreshAdapter(List<Bitmap>list) {
        backgroundsImagesList = list;
        notifyDataSetChanged();
    }
}
