/*
 * Shows a list of bitmaps in the sticker_item layout as square cells one sixth of the display
 * width wide, and reports a tap with the bitmap and its position. The public onEffectClickListener
 * field is read when each row is bound, so it must be set before binding or before refreshAdapter
 * for taps to reach it. refreshAdapter replaces the list and rebinds every row.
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

public class MirrorShapes3DAdapter extends RecyclerView.Adapter<MirrorShapes3DAdapter.MirrorShapes3DViewHolder> {
    private List<Bitmap> mirrorShapes3DList;


    public MirrorShapes3DAdapter(List<Bitmap> listImageItems)
    {
        this.mirrorShapes3DList=listImageItems;
    }

    public int getScreenWidth(){
        // Uses the system display metrics, so the cell size follows the whole display and not the
        // parent view's width.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        return width;
    }

    @NonNull
    @Override
    public MirrorShapes3DViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item,parent,false);
        return new MirrorShapes3DViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MirrorShapes3DViewHolder holder, final int position)
    {
        holder.effect.setImageBitmap(mirrorShapes3DList.get(position));

        // Without a listener at bind time, no click handler is set. The lambda captures this
        // bind's position and looks up the bitmap when tapped.
        if (onEffectClickListener != null) {
            holder.effect.setOnClickListener(v -> {
                onEffectClickListener.onItemClicked(mirrorShapes3DList.get(position),position);
            });
        }
    }


    @Override
    public int getItemCount() {
        return mirrorShapes3DList.size();
    }

    public class MirrorShapes3DViewHolder extends RecyclerView.ViewHolder{
        private final ImageView effect;
        RelativeLayout relativeLayout;

        public MirrorShapes3DViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout=itemView.findViewById(R.id.Rel_id);
            effect = itemView.findViewById(R.id.effect_IV);
            // A 1440 px wide display gives 240 px cells, because integer division drops any
            // remainder.
            int cellSize=getScreenWidth()/6;
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(cellSize, cellSize);
            relativeLayout.setLayoutParams(layoutParams);
        }
    }


    public interface OnItemClickListener {
        void onItemClicked(Bitmap image, int position);
    }

    /**
     * Public listener field assigned directly by the caller. It is left null until then.
     */
    public MirrorShapes3DAdapter.OnItemClickListener onEffectClickListener;


    /**
     * Stores the given list reference and redraws all rows, picking up the listener as it is at
     * that time.
     */
    public void refreshAdapter(List<Bitmap> listImageItems) {
        mirrorShapes3DList = listImageItems;
        notifyDataSetChanged();
    }
}
