package com.fenvebex.mergeImages.utils.zoomAndRotate;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a view with one finger and scales and rotates it with two. Feed it every event of a
 * gesture from the view's own touch listener.
 */
public class ZoomAndRotate {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Below this finger distance in pixels a second finger is not taken as a pinch.
     */
    private static final float MIN_PINCH_DISTANCE = 10f;

    private int mode = NONE;
    private float dragOffsetX, dragOffsetY;
    private float startDistance, startAngle, startScale, startRotation;

    public void viewTransformation(View view, MotionEvent event) {
        // The event comes in the view's own coordinates, which change while the view moves.
        // Working in the parent's coordinates keeps the gesture steady.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(view.getMatrix());
        parentEvent.offsetLocation(view.getLeft(), view.getTop());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragOffsetX = view.getX() - parentEvent.getX();
                dragOffsetY = view.getY() - parentEvent.getY();
                mode = DRAG;
                implementActionDown(view, event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(parentEvent);
                if (startDistance > MIN_PINCH_DISTANCE) {
                    startAngle = angle(parentEvent);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    view.setX(parentEvent.getX() + dragOffsetX);
                    view.setY(parentEvent.getY() + dragOffsetY);
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    float scale = startScale * distance(parentEvent) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + angle(parentEvent) - startAngle);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // The finger left behind after a pinch does not drag until a new gesture starts.
                mode = NONE;
                break;
        }
        parentEvent.recycle();
    }

    /**
     * Called on the first finger of each gesture, after the drag has been set up.
     */
    public void implementActionDown(View view, MotionEvent event) {
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
