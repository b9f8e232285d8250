/*
 * Shows a list of strings as text items, and reports a tap with the item's position only, so the
 * listener must look up the string in its own copy of the list. The click handler is attached when
 * a row is bound, and only if onTashkelClickListener is already set. refreshAdapter replaces the
 * list and rebinds every row.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;

import java.util.List;

public class TashkelAdapter extends RecyclerView.Adapter<TashkelAdapter.TashkelViewHolder> {
    private List<String> tashkelList;


    public TashkelAdapter(List<String> listTashkelItems)
    {
        this.tashkelList =listTashkelItems;
    }


    @NonNull
    @Override
    public TashkelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tashkel_item,parent,false);
        return new TashkelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TashkelViewHolder holder, final int position)
    {
        // The string is shown as is, with no formatting.
        String tashkel = tashkelList.get(position);
        holder.tashkelItem.setText(tashkel);
        // Only the text view is clickable. The lambda captures this bind's position.
        if (onTashkelClickListener != null) {
            holder.tashkelItem.setOnClickListener(v -> {
                onTashkelClickListener.onItemClicked(position);

            });
        }

    }


    @Override
    public int getItemCount() {
        return tashkelList.size();
    }

    public class TashkelViewHolder extends RecyclerView.ViewHolder{
        private final TextView tashkelItem;

        public TashkelViewHolder(@NonNull View itemView) {
            super(itemView);
            tashkelItem = itemView.findViewById(R.id.tashkelItem);
        }
    }



    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    /**
     * Public field assigned by the caller. Null means items are shown but taps are ignored.
     */
    public TashkelAdapter.OnItemClickListener onTashkelClickListener;


    /**
     * Stores the caller's list reference and rebinds all rows.
     */
    public void refreshAdapter(List<String> listTashkelItems) {
        tashkelList = listTashkelItems;
        notifyDataSetChanged();
    }
}
