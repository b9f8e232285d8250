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
 * A strip of sticker bitmaps in square cells sized from the screen width.
 */
public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.StickersViewHolder> {
    private List<Bitmap> stickersImagesList;


    public StickersAdapter(List<Bitmap> listImageItems)
    {
        this.stickersImagesList =listImageItems;
    }

    public int getScreenWidth(){
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        return width;
    }

    @NonNull
    @Override
    public StickersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item,parent,false);
        return new StickersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StickersViewHolder holder, final int position)
    {

        holder.sticker.setImageBitmap(stickersImagesList.get(position));
        // A tap reports the sticker bitmap and its bind-time position. The listener must already
        // be set when the row is bound.
        if (onStickerClickListener != null) {
            holder.sticker.setOnClickListener(v -> {
                onStickerClickListener.onItemClicked(stickersImagesList.get(position),position);

            });
        }

    }


    @Override
    public int getItemCount() {
        return stickersImagesList.size();
    }

    public class StickersViewHolder extends RecyclerView.ViewHolder{
        private final ImageView sticker;
        RelativeLayout relativeLayout;

        public StickersViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout=itemView.findViewById(R.id.Rel_id);
            sticker = itemView.findViewById(R.id.effect_IV);
            // Cell side is the screen width / 6. A 1080 px screen gives 180 px squares.
            int cellSize=getScreenWidth()/6;
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(cellSize, cellSize);
            relativeLayout.setLayoutParams(layoutParams);
        }
    }



    public interface OnItemClickListener {
        void onItemClicked(Bitmap image, int position);
    }

    public StickersAdapter.OnItemClickListener onStickerClickListener;


    /**
     * Swaps in the new list reference and rebinds all cells.
     */
    public void refreshAdapter(List<Bitmap> listImageItems) {
        stickersImagesList = listImageItems;
        notifyDataSetChanged();
    }
}
