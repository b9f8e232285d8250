/*
 * Shows a row of text buttons in which one is highlighted yellow and the rest grey, and reports
 * the tapped position to a listener. Selection is kept in current_position and previous_position.
 * Row 0 is selected on the first bind, and a tap highlights the tapped row at once while asking
 * RecyclerView to rebind the previously selected row so it turns grey. The listener is read at
 * bind time, so it must be set before rows are bound for taps to work.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;

import java.util.List;

public class TypeOfBackgroundAdapter extends RecyclerView.Adapter<TypeOfBackgroundAdapter.TypeOfBackgroundViewHolder> {
    private List<String> textOfButtonsList;

    public TypeOfBackgroundAdapter(List<String> listTextButtons) {
        this.textOfButtonsList = listTextButtons;
    }

    @NonNull
    @Override
    public TypeOfBackgroundAdapter.TypeOfBackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.type_of_background_item, parent, false);
        return new TypeOfBackgroundViewHolder(view);
    }

    /**
     * Both start at -1, meaning nothing has been selected yet. After the first highlight or tap,
     * both hold the selected index.
     */
    int current_position = -1 , previous_position = -1;
    @Override
    public void onBindViewHolder(TypeOfBackgroundViewHolder holder, final int position) {

        String bgButtonName = textOfButtonsList.get(position);
        holder.buttonBackground.setText(bgButtonName);
        // Each bind starts from grey because holders are recycled and may still carry the
        // highlight from another row.
        holder.buttonBackground.setTextColor(Color.parseColor("#605F5F"));

        // The selected row is highlighted again. On the very first bind of row 0, that row becomes
        // the default selection, and both fields are set so this default applies only once.
        if(position == current_position || (current_position == -1 && previous_position == -1 && position == 0)){
            holder.buttonBackground.setTextColor(Color.parseColor("#FFD627"));
            current_position = position;
            previous_position = position;

        }

        if (onItemClickListener != null) {
            // The listener is called first, then this holder is turned yellow directly without a
            // rebind. Example: with row 0 selected, tapping row 2 sets current_position to 2 and
            // rebinds row 0, which binds grey because 0 no longer equals current_position.
            // previous_position then becomes 2.
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(position);
                holder.buttonBackground.setTextColor(Color.parseColor("#FFD627"));
                current_position = position;
                // Tapping the already selected row skips the rebind, so the row stays yellow.
                if(previous_position != -1 && position != previous_position)
                    notifyItemChanged(previous_position);

                previous_position = position;
            });
        }
    }


    @Override
    public int getItemCount() {
        return textOfButtonsList.size();
    }

    public class TypeOfBackgroundViewHolder extends RecyclerView.ViewHolder {
        TextView buttonBackground;

        public TypeOfBackgroundViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonBackground = itemView.findViewById(R.id.btn_bg_id);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Public listener field. When it is null at bind time, rows get no click handler and the
     * selection cannot change by tapping.
     */
    public TypeOfBackgroundAdapter.OnItemClickListener onItemClickListener;


    /**
     * The selection indexes are kept, so after the list is replaced the same index stays
     * highlighted.
     */
    public void refreshAdapter(List<String> listTextButtons) {
        textOfButtonsList = listTextButtons;
        notifyDataSetChanged();
    }

}
