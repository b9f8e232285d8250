/*
 * Shows a list of Layer objects in reverse order, so the last element of the list is drawn in the
 * top row and adapter position p maps to list index size - p - 1. Each row shows the layer's
 * image, or its text when there is no image, plus a lock icon and a visibility icon. Taps on
 * delete, lock and visibility convert the row's adapter position to a list index and pass the
 * layer's clip-art id and that index to the registered listener. A long press starts a drag
 * through the ItemTouchHelper given to setTouchHelper, which must be set before any row is
 * long-pressed. The helper then calls onItemMove, which reorders the same list and reports the
 * move.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.model.Layer;
import com.fenvebex.mergeImages.utils.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

public class LayerPhotoBlendAdapter extends RecyclerView.Adapter<LayerPhotoBlendAdapter.LayerHolder>
        implements ItemTouchHelperAdapter {
    /**
     * setList stores the caller's list reference rather than a copy, so onItemMove, removeLayer
     * and removeLayerWithId change that same list.
     */
    private  List<Layer> mLayerList =  new ArrayList<>();
    /**
     * Used only by onLongPress to begin dragging the pressed row.
     */
    private ItemTouchHelper mTouchHelper;


    /**
     * Row holder that is both the row's touch listener and its gesture listener, so raw touches
     * pass through the GestureDetector and only a long press triggers an action.
     */
    public class LayerHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {
        GestureDetector mGestureDetector;
        private final ImageView sticker;
        private final TextView text;
        private final ImageView lock;
        private final ImageView visibility;

        public LayerHolder(@NonNull View itemView) {
            super(itemView);
            // The detector calls back into this holder, where onLongPress starts the drag.
            mGestureDetector = new GestureDetector(itemView.getContext(), this);
            itemView.setOnTouchListener(this);
            ImageView delete = itemView.findViewById(R.id.layer_delete);
            sticker = itemView.findViewById(R.id.layer_sticker);
            text = itemView.findViewById(R.id.layer_text);
            lock = itemView.findViewById(R.id.layer_lock);
            visibility = itemView.findViewById(R.id.layer_visibility);

            delete.setOnClickListener(view -> {
                if(listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Reverses the adapter position into a list index: with 5 layers, row 0 maps
                    // to index 4 and row 4 maps to index 0.
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    if (listener != null && position != -1) {
                        listener.onDeleteClicked(mLayerList.get(position).getClipArtId(), position);
                    }
                }
            });

            lock.setOnClickListener(view -> {
                if(listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    // Sets the icon for the opposite of the stored frozen state, the state the tap
                    // switches to. The Layer is not changed here, so the next bind redraws
                    // whatever state the layer actually holds.
                    if(mLayerList.get(position).isFrozen()){
                        lock.setImageResource(R.drawable.ic_bolt_opened);
                    } else{
                        lock.setImageResource(R.drawable.ic_locked);
                    }

                    if (listener != null && position != -1) {
                        listener.onLockClicked(mLayerList.get(position).getClipArtId(), position);
                    }
                }
            });

            visibility.setOnClickListener(view -> {
                if(listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    // Same pattern as the lock icon: the icon shown is the opposite of the stored
                    // visibility, and onBindViewHolder redraws from the Layer on rebind.
                    if(mLayerList.get(position).isVisible()){
                        visibility.setImageResource(R.drawable.ic_invisible);
                    } else{
                        visibility.setImageResource(R.drawable.ic_visible);
                    }

                    if (listener != null && position != -1) {
                        listener.onVisibilityClicked(mLayerList.get(position).getClipArtId(), position);
                    }
                }
            });

        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            // Hands this holder to the ItemTouchHelper. The helper then drives the drag and calls
            // onItemMove with adapter positions.
            mTouchHelper.startDrag(this);
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Every event goes to the detector. Returning true claims the whole touch sequence for
            // this row view.
            mGestureDetector.onTouchEvent(motionEvent);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    }

    /**
     * Converts both adapter positions to list indexes and moves the dragged layer. With 4 layers,
     * a drag from row 0 to row 1 gives _fromPosition 3 and _toPosition 2, so the layer at index 3
     * is removed and reinserted at index 2. The reported index is always the larger of the two
     * list indexes, with the layer that now sits there. In that example the else branch reports
     * index 3, which now holds the displaced layer. A drag from row 1 to row 0 also reports index
     * 3, which then holds the moved layer.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        int _fromPosition = mLayerList.size() - fromPosition - 1;
        int _toPosition = mLayerList.size() - toPosition - 1;
        Layer fromLayer = mLayerList.get(_fromPosition);
        mLayerList.remove(fromLayer);
        mLayerList.add(_toPosition, fromLayer);
        // RecyclerView is told the move in adapter positions, not list indexes, because its rows
        // are addressed that way.
        notifyItemMoved(fromPosition, toPosition);

        if(listener != null && fromPosition != -1) {
            if (toPosition < fromPosition) {
                listener.onLayerDragged(mLayerList.get(_toPosition).getClipArtId(), _toPosition);
            } else {
                listener.onLayerDragged(mLayerList.get(_fromPosition).getClipArtId(), _fromPosition);
            }
        }
    }

    @Override
    public LayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layer_item, parent, false);
        return new LayerHolder(layerItem);
    }

    @Override
    public void onBindViewHolder(LayerHolder holder, int position) {
        // Maps the adapter position to the reversed list index, so the top row shows the last
        // layer in the list.
        position = mLayerList.size() - position - 1;

        // Both views are set in each branch because holders are recycled. A holder that last
        // showed text must have its sticker shown again and its text hidden.
        if(mLayerList.get(position).getImage() == null) {
            holder.sticker.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(mLayerList.get(position).getText());
        } else {
            holder.sticker.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
            holder.sticker.setImageDrawable(mLayerList.get(position).getImage());
        }

        // Unlike the click handlers, binding shows the stored state: a frozen layer gets the
        // locked icon and a visible layer gets the visible icon.
        if(mLayerList.get(position).isFrozen()){
            holder.lock.setImageResource(R.drawable.ic_locked);
        } else{
            holder.lock.setImageResource(R.drawable.ic_bolt_opened);
        }

        if(mLayerList.get(position).isVisible()){
            holder.visibility.setImageResource(R.drawable.ic_visible);
        } else{
            holder.visibility.setImageResource(R.drawable.ic_invisible);
        }
    }

    /**
     * Must be called before any row is long-pressed, because onLongPress uses this helper without
     * a check.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        mTouchHelper = touchHelper;
    }

    /**
     * Callbacks receive the layer's clip-art id and its index in the list, not the adapter
     * position on screen.
     */
    public interface OnItemClickListener{
        void onDeleteClicked(int id, int position);
        void onLockClicked(int id, int position);
        void onVisibilityClicked(int id, int position);
        void onLayerDragged(int id, int position);
    }

    /**
     * Each adapter holds its own listener, so a destroyed screen's listener, and the screen with
     * it, is not kept alive by the class.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener= listener;
    }

    @Override
    public int getItemCount() {
        return mLayerList.size();
    }

    /**
     * Replaces the list with the caller's own reference and redraws every row.
     */
    public void setList(List<Layer> list) {
        mLayerList = list;
        notifyDataSetChanged();
    }

    /**
     * Takes a list index, not an adapter position, then rebinds every row because all reversed
     * positions after the removal shift.
     */
    public void removeLayer(int position){
        mLayerList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first layer whose clip-art id matches. If no layer matches, the list is
     * left unchanged.
     */
    public void removeLayerWithId(int id){
        for(int i=0;i<mLayerList.size();i++){
            if(mLayerList.get(i).getClipArtId() == id){
                removeLayer(i);
                break;
            }
        }
    }
}
