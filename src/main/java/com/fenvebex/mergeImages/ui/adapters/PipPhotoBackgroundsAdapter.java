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

/**
 * A strip of background bitmaps in square cells, each one sixth of the screen width.
 */
public class PipPhotoBackgroundsAdapter extends RecyclerView.Adapter<PipPhotoBackgroundsAdapter.EffectsHolder> {
    private List<Bitmap> pipPhotosBackgroundsList;


    public PipPhotoBackgroundsAdapter(List<Bitmap> listImageItems)
    {
        this.pipPhotosBackgroundsList =listImageItems;
    }

    public int getScreenWidth(){
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        return width;
    }

    @NonNull
    @Override
    public EffectsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item,parent,false);
        return new EffectsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectsHolder holder, final int position)
    {
        holder.effect.setImageBitmap(pipPhotosBackgroundsList.get(position));

        // Reports only the position, so the receiver has to index its own copy of the backgrounds.
        // The listener must be set before rows are bound.
        if (onEffectClickListener != null) {
            holder.effect.setOnClickListener(v -> {
                onEffectClickListener.onItemClicked(position);

            });
        }
    }


    @Override
    public int getItemCount() {
        return pipPhotosBackgroundsList.size();
    }

    public class EffectsHolder extends RecyclerView.ViewHolder{
        private final ImageView effect;
        RelativeLayout relativeLayout;

        public EffectsHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout=itemView.findViewById(R.id.Rel_id);
            effect = itemView.findViewById(R.id.effect_IV);
            // The side is the screen width / 6, truncated. A 1440 px screen gives 240 px cells.
            int cellSize=getScreenWidth()/6;
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(cellSize, cellSize);
            relativeLayout.setLayoutParams(layoutParams);
        }
    }


    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public PipPhotoBackgroundsAdapter.OnItemClickListener onEffectClickListener;


    /**
     * Replaces the list reference and redraws all cells.
     */
    public void refreshAdapter(List<Bitmap> listImageItems) {
        pipPhotosBackgroundsList = listImageItems;
        notifyDataSetChanged();
    }
}
