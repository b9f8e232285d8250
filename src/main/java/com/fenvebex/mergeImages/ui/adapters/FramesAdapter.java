/*
 * Displays frame bitmaps as square thumbnails a sixth of the screen width across. On a tap it
 * hands the listener the frame bitmap together with its row position. refreshAdapter swaps the
 * list and rebinds every row.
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

public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.FramesViewHolder> {


    private List<Bitmap> framesImagesList;
    public OnItemClickListener onFrameClickListener;

    public FramesAdapter(List<Bitmap> framesImagesList) {
        this.framesImagesList = framesImagesList;
    }

    @NonNull
    @Override
    public FramesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FramesViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frame_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FramesViewHolder holder, int position) {
        Bitmap background = framesImagesList.get(position);

        holder.frame.setImageBitmap(background);

        if (onFrameClickListener != null) {
            if (position != -1) {
                // The bitmap is looked up inside the handler, so it comes from whatever list the
                // field holds at tap time, at the position captured at bind; after refreshAdapter
                // that index reads the new list.
                holder.frame.setOnClickListener(view -> onFrameClickListener.onItemClicked(framesImagesList.get(position), position));

            }
        }
    }

    @Override
    public int getItemCount() {
        return framesImagesList.size();
    }

    public class FramesViewHolder extends RecyclerView.ViewHolder {
        private final ImageView frame;
        RelativeLayout relativeLayout;

        public FramesViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.Rel_id);
            frame = itemView.findViewById(R.id.effect_IV);
            // Example: on a 720 px wide display each cell becomes 120 × 120 px; the container's
            // layout params are replaced outright, so any margins it had from frame_item are
            // dropped.
            int width = getScreenWidth() / 6;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            relativeLayout.setLayoutParams(params);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(Bitmap frame, int position);
    }

    /**
     * Pixel width of the whole display from system resources, independent of the RecyclerView's
     * own size.
     */
    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public void refreshAdapter(List<Bitmap> list) {
        framesImagesList = list;
        notifyDataSetChanged();
    }

}
