package com.fenvebex.mergeImages.utils.mirrorPhotoZoom;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Pans (one finger) and pinch-zooms (two fingers) the image matrix of two mirrored ImageViews at
 * once. Both views get the same matrix; their own scaleX/scaleY flips make the mirror, so a move
 * on one shows mirrored on the other. The views must use ScaleType.MATRIX for it to show.
 */
public class MirrorPhotoZoomAndMove {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Below this finger distance in pixels a second finger is not taken as a pinch.
     */
    private static final float MIN_PINCH_DISTANCE = 10f;

    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private int mode = NONE;
    private float startX, startY, startDistance, midX, midY;

    /**
     * The returned listener may be set on either view; it consumes the whole gesture.
     */
    public View.OnTouchListener applyTouchOnTwoViews(ImageView first, ImageView second) {
        return (view, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Starts from what the touched view shows, so both views line up again.
                    matrix.set(((ImageView) view).getImageMatrix());
                    savedMatrix.set(matrix);
                    startX = event.getX();
                    startY = event.getY();
                    mode = DRAG;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    startDistance = distance(event);
                    if (startDistance > MIN_PINCH_DISTANCE) {
                        savedMatrix.set(matrix);
                        midX = (event.getX(0) + event.getX(1)) / 2;
                        midY = (event.getY(0) + event.getY(1)) / 2;
                        mode = ZOOM;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == DRAG) {
                        matrix.set(savedMatrix);
                        matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                    } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                        float scale = distance(event) / startDistance;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, midX, midY);
                    } else {
                        return true;
                    }
                    first.setImageMatrix(matrix);
                    second.setImageMatrix(matrix);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    mode = NONE;
                    break;
            }
            return true;
        };
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
