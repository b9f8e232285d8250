/*
 * Shows the editor's layers in a RecyclerView with the last layer of the list in the top row, and
 * lets the user delete, lock, hide or drag-reorder them. Every row position is mirrored into a
 * list index as size minus position minus one, in binding, in click handling and in moves. Icon
 * taps and each move step go to one listener held in a static field, so it is shared by every
 * LayerAdapter instance. Dragging starts on a long press through the ItemTouchHelper given to
 * setTouchHelper, which then calls onItemMove.
 */
package com.fenvebex.mergeImages.ui.adapters;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.model.Layer;
import com.fenvebex.mergeImages.utils.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

public class LayerAdapter extends RecyclerView.Adapter<LayerAdapter.LayerHolder> implements ItemTouchHelperAdapter {

    private List<Layer> mLayerList;
    private ItemTouchHelper mTouchHelper;
    private static OnItemClickListener listener;

    public interface OnItemClickListener {
        void onLayerDragged(int clipArtId, int position);

        void onDeleteClicked(int clipArtId, int position);

        void onLockClicked(int clipArtId, int position);

        void onVisibilityClicked(int clipArtId, int position);
    }

    public LayerAdapter() {
        mLayerList = new ArrayList<>();
    }

    @Override
    public LayerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layer_item, viewGroup, false);
        return new LayerHolder(view);
    }

    @Override
    public void onBindViewHolder(LayerHolder layerHolder, int i) {
        // Mirror the row into a list index: with 3 layers, row 0 shows index 2 and row 2 shows
        // index 0.
        i = mLayerList.size() - i - 1;
        // A layer with no image is a text layer. Each branch sets both visibilities because a
        // recycled holder may have shown the other kind.
        if (mLayerList.get(i).getImage() == null) {
            layerHolder.sticker.setVisibility(View.GONE);
            layerHolder.text.setVisibility(View.VISIBLE);
            layerHolder.text.setText(mLayerList.get(i).getText());
        } else {
            layerHolder.sticker.setVisibility(View.VISIBLE);
            layerHolder.text.setVisibility(View.GONE);
            layerHolder.sticker.setImageDrawable(mLayerList.get(i).getImage());
        }
        if (mLayerList.get(i).isFrozen()) {
            layerHolder.lock.setImageResource(R.drawable.ic_locked);
        } else {
            layerHolder.lock.setImageResource(R.drawable.ic_bolt_opened);
        }
        if (mLayerList.get(i).isVisible()) {
            layerHolder.visibility.setImageResource(R.drawable.ic_visible);
        } else {
            layerHolder.visibility.setImageResource(R.drawable.ic_invisible);
        }
    }

    /**
     * Must be set before the user long-presses a row, because onLongPress calls startDrag on this
     * helper.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        mTouchHelper = touchHelper;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        LayerAdapter.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mLayerList.size();
    }

    /**
     * Keeps the given list object itself, so the moves and removals made here also change the
     * caller's list.
     */
    public void setList(List<Layer> list) {
        mLayerList = list;
        notifyDataSetChanged();
    }

    /**
     * Removes only the first layer whose clip art id matches, and does nothing when none does.
     */
    public void removeLayerWithId(int id) {
        for (int idx = 0; idx < mLayerList.size(); idx++) {
            if (mLayerList.get(idx).getClipArtId() == (id)) {
                removeLayer(idx);
                break;
            }
        }
    }

    /**
     * Takes a list index, not a row position, and rebinds every row afterwards.
     */
    public void removeLayer(int position) {
        mLayerList.remove(position);
        notifyDataSetChanged();
    }

    public class LayerHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {
        GestureDetector mGestureDetector;

        private final ImageView sticker;
        private final TextView text;
        private final ImageView lock;
        private final ImageView visibility;

        public LayerHolder(View itemView) {
            super(itemView);

            // The detector is fed from onTouch; of its callbacks, only onLongPress acts, by
            // starting a drag.
            mGestureDetector = new GestureDetector(itemView.getContext(), this);
            itemView.setOnTouchListener(this);

            ImageView delete = itemView.findViewById(R.id.layer_delete);
            sticker = itemView.findViewById(R.id.layer_sticker);
            text = itemView.findViewById(R.id.layer_text);
            lock = itemView.findViewById(R.id.layer_lock);
            visibility = itemView.findViewById(R.id.layer_visibility);

            delete.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Converts the holder's row into a list index before reading the layer, as
                    // onBindViewHolder does.
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onDeleteClicked(mLayerList.get(position).getClipArtId(), position);
                    }
                }
            });
            lock.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    // The icon switches to the opposite of the layer's current frozen state before
                    // the listener is told; the Layer itself is not changed here.
                    if (mLayerList.get(position).isFrozen()) {
                        lock.setImageResource(R.drawable.ic_bolt_opened);
                    } else {
                        lock.setImageResource(R.drawable.ic_locked);
                    }
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onLockClicked(mLayerList.get(position).getClipArtId(), position);
                    }
                }
            });
            visibility.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    // As with the lock, the icon switches to the opposite of isVisible before the
                    // listener runs, and the Layer is left unchanged.
                    if (mLayerList.get(position).isVisible()) {
                        visibility.setImageResource(R.drawable.ic_invisible);
                    } else {
                        visibility.setImageResource(R.drawable.ic_visible);
                    }
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onVisibilityClicked(mLayerList.get(position).getClipArtId(), position);
                    }
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //pass the events to the gesture detector
            //a return value of true means the detector is handling it
            mGestureDetector.onTouchEvent(event);
            // Returns true for every event reaching the row view, whatever the detector reports.
            return true;
        }

        /*
         * Gesture Detector
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Hands this holder to the ItemTouchHelper, which drives the drag and calls
            // onItemMove; a NullPointerException results if setTouchHelper was never called.
            mTouchHelper.startDrag(LayerHolder.this);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both positions are mirrored into list indexes. Example with 4 layers, dragging row 2 to
        // row 0: from is 1 and to is 3, so the layer at index 1 moves to index 3, the end of the
        // list, which is the top row.
        int from = mLayerList.size() - fromPosition - 1;
        int to = mLayerList.size() - toPosition - 1;
        Layer layer = mLayerList.get(from);
        mLayerList.remove(layer);
        mLayerList.add(to, layer);
        notifyItemMoved(fromPosition, toPosition);
        if (listener != null && fromPosition != RecyclerView.NO_POSITION) {
            // On a move toward the top, the moved layer now sits at index to and is reported.
            // Otherwise the layer reported is the one now at index from: with 4 layers, moving row
            // 0 to row 1 turns [a,b,c,d] into [a,b,d,c] and reports c.
            if (toPosition < fromPosition) {
                listener.onLayerDragged(mLayerList.get(to).getClipArtId(), to);
            } else {
                listener.onLayerDragged(mLayerList.get(from).getClipArtId(), from);
            }
        }
    }
}
