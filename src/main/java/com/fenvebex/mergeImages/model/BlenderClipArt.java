/*
 * Wraps a bitmap in a touchable RelativeLayout inflated from blender_clipart, so a ZoomAndRotate
 * helper can transform it by touch unless it is frozen. Every touch brings the view to the front
 * and, when not frozen, passes the event to the helper. The helper's action-down hook additionally
 * invalidates the view, brings it forward, fires a click on it and records the drag offset and
 * touch point. deleteSticker removes the view from its parent, which must be a RelativeLayout or
 * the cast fails.
 */
package com.fenvebex.mergeImages.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.utils.zoomAndRotate.ZoomAndRotate;

public class BlenderClipArt extends RelativeLayout {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    float[] lastEvent = null;
    Context context;
	Activity activity;
	RelativeLayout layGroup,layBg;
	public ImageView imgSticker;
	public ImageButton btnDelete;
    int raduis;
	public LayoutInflater mInflater;
	ZoomAndRotate zoomAndRotate ;
	int basex,basey,pivx,pivy;
    private int mode = NONE;
    private float xCoOrdinate,yCoOrdinate;
    private PointF start = new PointF();
    private boolean isOutSide;
    boolean freeze=false;

    public BlenderClipArt(Context cntx, Activity act, Bitmap entityBitmap) {
		super(cntx);
		context = cntx;
		activity = act;
		layGroup = this;

		basex=0;
		basey=0;
		pivx=0;
		pivy=0;

		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.blender_clipart, this, true);

		btnDelete = findViewById(R.id.del);
		imgSticker = findViewById(R.id.imageSticker);

		imgSticker.setImageBitmap(entityBitmap);
		imgSticker.setTag(0);
       zoomAndRotate = new ZoomAndRotate(){
           @Override
           public void implementActionDown(View v, MotionEvent event) {
               super.implementActionDown(v, event);

               layGroup.invalidate();
               layGroup.bringToFront();
               layGroup.performClick();
               // This is the offset from the raw screen touch to the view's current position, and
               // start holds the same touch in view-local coordinates.
               xCoOrdinate = v.getX() - event.getRawX();
               yCoOrdinate = v.getY() - event.getRawY();
               start.set(event.getX(), event.getY());
               isOutSide = false;
               mode = DRAG;
               lastEvent = null;

           }
       };

        layGroup.setOnTouchListener((view, event) -> {
            view.bringToFront();
            if (!freeze)
                zoomAndRotate.viewTransformation(view,event);
            // Returning true claims every gesture, even while frozen, so touches on the sticker
            // never reach views beneath it.
            return true;
        });


	}
	public void deleteSticker(){
		if(!freeze){
			layBg=(RelativeLayout) BlenderClipArt.this.getParent();
			// Clicking the parent first lets any listener on it react before the sticker
			// disappears. While frozen, nothing is removed.
			layBg.performClick();
			layBg.removeView(layGroup);
		}
	}
	public void setFreeze(boolean state){
		this.freeze = state;

	}
	public boolean isFrozen(){
		return this.freeze;
	}



    /**
     * Returns 0 until setRaduis is called.
     */
    public int getRadius() {
        return raduis;
    }

    public void setRaduis(int radius) {
        this.raduis = radius;

    }
}
