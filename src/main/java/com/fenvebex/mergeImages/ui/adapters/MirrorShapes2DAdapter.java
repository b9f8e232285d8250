/*
 * Shows a list of bitmaps as square cells whose side is one sixth of the display width, and
 * reports a tap with the tapped bitmap and its position. The click listener is a public field that
 * onBindViewHolder reads at bind time. It must therefore be assigned before rows are bound, or
 * before refreshAdapter is called, for taps to be handled. refreshAdapter swaps in a new list and
 * rebinds every row.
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

public class MirrorShapes2DAdapter extends RecyclerView.Adapter<MirrorShapes2DAdapter.MirrorShapes2DViewHolder> {
    private List<Bitmap> mirrorShapes2DList;


    public MirrorShapes2DAdapter(List<Bitmap> listImageItems)
    {
        this.mirrorShapes2DList=listImageItems;
    }

    /**
     * Reads the system display metrics, so cell size follows the full display width, not the width
     * of the RecyclerView.
     */
    public int getScreenWidth(){
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        return width;
    }

    @NonNull
    @Override
    public MirrorShapes2DViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item,parent,false);
        return new MirrorShapes2DViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MirrorShapes2DViewHolder holder, final int position)
    {
        holder.effect.setImageBitmap(mirrorShapes2DList.get(position));

        // The click handler is attached only if a listener exists when the row is bound. The
        // lambda keeps the position from this bind and reads the bitmap from the list at tap time.
        if (onEffectClickListener != null && position != RecyclerView.NO_POSITION) {
            holder.effect.setOnClickListener(v -> {
                onEffectClickListener.onItemClicked(mirrorShapes2DList.get(position),position);

            });
        }
    }

    @Override
    public int getItemCount() {
        return mirrorShapes2DList.size();
    }

    public class MirrorShapes2DViewHolder extends RecyclerView.ViewHolder{
        private final ImageView effect;
        RelativeLayout relativeLayout;

        public MirrorShapes2DViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout=itemView.findViewById(R.id.Rel_id);
            effect = itemView.findViewById(R.id.effect_IV);
            // One sixth of the display width, in whole pixels: a 1080 px wide display gives 180 px
            // square cells.
            int cellSize=getScreenWidth()/6;
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(cellSize, cellSize);
            relativeLayout.setLayoutParams(layoutParams);
        }
    }



    public interface OnItemClickListener {
        void onItemClicked(Bitmap image, int position);
    }

    /**
     * Public listener field, set directly by the caller. Null means taps do nothing.
     */
    public MirrorShapes2DAdapter.OnItemClickListener onEffectClickListener;


    /**
     * Keeps the caller's list reference and rebinds all rows, which also reattaches click handlers
     * with the current listener.
     */
    public void refreshAdapter(List<Bitmap> listImageItems) {
        mirrorShapes2DList = listImageItems;
        notifyDataSetChanged();
    }
}
