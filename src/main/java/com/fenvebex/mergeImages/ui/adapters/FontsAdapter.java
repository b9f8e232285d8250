/*
 * Lists fonts as preview rows, each showing one shared sample text in its own typeface, and
 * reports the tapped row's position and typeface to the listener. The typefaces and the sample
 * text arrive together through refreshAdapter, which also rebinds every row.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;

import java.util.List;

public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.FontsViewHolder> {

    /**
     * Starts null because no constructor fills it, so refreshAdapter has to run before the
     * RecyclerView calls getItemCount, which reads its size.
     */
    private List<Typeface> fontsTypefacesList;
    String text;
    public OnItemClickListener onItemClickListener;

    @Override
    public FontsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fonts_view, parent, false);
        return new FontsViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default view type, so every row uses the single fonts_view layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(FontsViewHolder holder, int position) {

        Typeface typeface = fontsTypefacesList.get(position);
        // Rows are numbered from 1: row 0 with the sample "Hello" reads "1 . Hello".
        holder.textView.setText((position + 1) + " . " + text);
        holder.textView.setTypeface(typeface);

        if (onItemClickListener != null) {
            // The handler is added only if the listener was set before this row bound, and it
            // passes the position and typeface captured at bind time.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClicked(position, typeface));
        }
    }

    @Override
    public int getItemCount() {
        return fontsTypefacesList.size();
    }

    public static class FontsViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        private FontsViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt_viewId);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, Typeface typeface);
    }

    public void refreshAdapter(List<Typeface> list, String previewText) {
        fontsTypefacesList = list;
        text = previewText;
        notifyDataSetChanged();
    }
}
