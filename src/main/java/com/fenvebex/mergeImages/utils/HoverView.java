package com.fenvebex.mergeImages.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.fenvebex.mergeImages.ui.eraserPhoto.EraserActivity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The eraser canvas. It draws the picture fitted and centred in the view, moved and zoomed by
 * MOVING_MODE, and mirrored by mirrorImage. Touches are mapped back to picture pixels, so edits
 * land under the finger whatever the move, zoom or mirror.
 */
public class HoverView extends View {
    public static final int ERASE_MODE = 0;
    public static final int UNERASE_MODE = 1;
    public static final int MAGIC_MODE = 2;
    public static final int MAGIC_MODE_RESTORE = 3;
    public static final int MOVING_MODE = 4;
    public static final int NOTHING_MODE = 5;

    /**
     * Undo steps kept. Each step is a full copy of the picture, so older ones are dropped.
     */
    private static final int MAX_HISTORY = 10;
    /**
     * The size bar's starting value, used until the bar pushes one.
     */
    private static final int DEFAULT_ERASE_SIZE = 15;

    /**
     * The picture as first given. Unerase and magic restore bring its pixels back.
     */
    private final Bitmap originalBitmap;
    private Bitmap drawnBitmap;
    private Canvas drawnCanvas;
    private final int viewWidth;
    private final int viewHeight;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The user's move and zoom, in view pixels, applied after the fit.
     */
    private final Matrix panZoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final Deque<Bitmap> undoStates = new ArrayDeque<>();
    private final Deque<Bitmap> redoStates = new ArrayDeque<>();

    private int mode = NOTHING_MODE;
    /**
     * Brush diameter in dp on the screen.
     */
    private int eraseSize = DEFAULT_ERASE_SIZE;
    /**
     * 0..100: the percentage of the full channel range a colour may differ by in a magic pass.
     */
    private int magicThreshold;
    private boolean mirrored;
    /**
     * Last brush point, in picture pixels.
     */
    private float lastX, lastY;
    /**
     * The picture before the current magic pass and the touched pixel; null when no pass is open.
     * Each threshold change reruns the pass from this state.
     */
    private int[] magicBasePixels;
    private int magicX, magicY;
    private float lastFocusX, lastFocusY, lastDistance;
    private boolean restartMove;
    /**
     * The picture before the open brush stroke; null when no stroke is open.
     */
    private Bitmap strokeStart;

    public HoverView(Context context, Bitmap bitmap, int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        super(context);
        Bitmap sized = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
        originalBitmap = sized.copy(Bitmap.Config.ARGB_8888, false);
        setDrawnBitmap(sized.copy(Bitmap.Config.ARGB_8888, true));
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        restorePaint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        for (Paint paint : new Paint[]{erasePaint, restorePaint}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(drawnBitmap, drawMatrix(), bitmapPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (mode) {
            case ERASE_MODE:
            case UNERASE_MODE:
                brush(event);
                break;
            case MAGIC_MODE:
            case MAGIC_MODE_RESTORE:
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startMagicPass(event);
                }
                break;
            case MOVING_MODE:
                moveAndZoom(event);
                break;
            default:
                return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getContext() instanceof EraserActivity) {
            // The screen's undo and redo buttons follow the history that this gesture changed.
            ((EraserActivity) getContext()).updateUndoButton();
            ((EraserActivity) getContext()).updateRedoButton();
        }
        return true;
    }

    /**
     * Erases (or, in UNERASE_MODE, brings back the original) under a round brush along the path
     * of the first finger. Each stroke that changed the picture is one undo step.
     */
    private void brush(MotionEvent event) {
        float[] point = toBitmapPoint(event.getX(), event.getY());
        Paint paint = mode == ERASE_MODE ? erasePaint : restorePaint;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                strokeStart = drawnBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // The brush keeps its size on the screen whatever the zoom.
                paint.setStrokeWidth(Math.max(1f, eraseSize * getResources().getDisplayMetrics().density)
                        / drawMatrix().mapRadius(1f));
                drawnCanvas.drawCircle(point[0], point[1], paint.getStrokeWidth() / 2, paint);
                break;
            case MotionEvent.ACTION_MOVE:
                drawnCanvas.drawLine(lastX, lastY, point[0], point[1], paint);
                break;
            case MotionEvent.ACTION_UP:
                if (strokeStart != null && !strokeStart.sameAs(drawnBitmap)) {
                    pushHistory(strokeStart);
                }
                strokeStart = null;
                return;
            default:
                return;
        }
        lastX = point[0];
        lastY = point[1];
        invalidate();
    }

    private void startMagicPass(MotionEvent event) {
        float[] point = toBitmapPoint(event.getX(), event.getY());
        int width = drawnBitmap.getWidth();
        int height = drawnBitmap.getHeight();
        if (point[0] < 0 || point[1] < 0 || point[0] >= width || point[1] >= height) {
            return;
        }
        pushHistory(drawnBitmap.copy(Bitmap.Config.ARGB_8888, true));
        magicX = (int) point[0];
        magicY = (int) point[1];
        magicBasePixels = new int[width * height];
        drawnBitmap.getPixels(magicBasePixels, 0, width, 0, 0, width, height);
        magicPass(mode == MAGIC_MODE_RESTORE);
    }

    /**
     * One finger moves the picture; two fingers move it with their middle and zoom it about it, so
     * the picture's point under their middle stays under it.
     */
    private void moveAndZoom(MotionEvent event) {
        int action = event.getActionMasked();
        boolean twoFingers = event.getPointerCount() >= 2;
        float focusX = twoFingers ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
        float focusY = twoFingers ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
        float distance = twoFingers ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        if (action == MotionEvent.ACTION_MOVE && !restartMove) {
            panZoomMatrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
            if (distance > 0 && lastDistance > 0) {
                panZoomMatrix.postScale(distance / lastDistance, distance / lastDistance, focusX, focusY);
            }
            invalidate();
        }
        // A lifted finger is still in its own event, so the next move only takes new positions.
        restartMove = action == MotionEvent.ACTION_POINTER_UP;
        lastFocusX = focusX;
        lastFocusY = focusY;
        lastDistance = distance;
    }

    public void magicEraseBitmap() {
        magicPass(false);
    }

    public void magicRestoreBitmap() {
        magicPass(true);
    }

    /**
     * Starting from the picture before the pass, erases (or restores from the original) every
     * pixel whose original colour is within the threshold of the touched pixel's original colour.
     */
    private void magicPass(boolean restore) {
        if (magicBasePixels == null) {
            return;
        }
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        int[] original = new int[width * height];
        originalBitmap.getPixels(original, 0, width, 0, 0, width, height);
        int touched = original[magicY * width + magicX];
        int limit = magicThreshold * 255 / 100;
        int[] result = magicBasePixels.clone();
        for (int i = 0; i < result.length; i++) {
            if (colourDistance(original[i], touched) <= limit) {
                result[i] = restore ? original[i] : Color.TRANSPARENT;
            }
        }
        drawnBitmap.setPixels(result, 0, width, 0, 0, width, height);
        invalidate();
    }

    private static int colourDistance(int first, int second) {
        int distance = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            distance = Math.max(distance, Math.abs(((first >>> shift) & 0xFF) - ((second >>> shift) & 0xFF)));
        }
        return distance;
    }

    /**
     * A fresh copy of the picture as shown (mirrored when mirrored); the caller owns it.
     */
    public Bitmap saveDrawnBitmap() {
        if (!mirrored) {
            return drawnBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        Matrix flip = new Matrix();
        flip.setScale(-1, 1);
        return Bitmap.createBitmap(drawnBitmap, 0, 0, drawnBitmap.getWidth(), drawnBitmap.getHeight(), flip, false);
    }

    /**
     * Also closes any open magic pass.
     */
    public void switchMode(int mode) {
        this.mode = mode;
        magicBasePixels = null;
    }

    public int getMode() {
        return mode;
    }

    public void setEraseSize(int eraseSize) {
        this.eraseSize = eraseSize;
    }

    public void setMagicThreshold(int magicThreshold) {
        this.magicThreshold = magicThreshold;
    }

    public void invalidateView() {
        invalidate();
    }

    /**
     * Flips the picture left to right as shown and as saved.
     */
    public void mirrorImage() {
        mirrored = !mirrored;
        invalidate();
    }

    public void undo() {
        if (!undoStates.isEmpty()) {
            redoStates.addLast(drawnBitmap);
            setDrawnBitmap(undoStates.removeLast());
        }
    }

    public void redo() {
        if (!redoStates.isEmpty()) {
            undoStates.addLast(drawnBitmap);
            setDrawnBitmap(redoStates.removeLast());
        }
    }

    public boolean checkUndoEnable() {
        return !undoStates.isEmpty();
    }

    public boolean checkRedoEnable() {
        return !redoStates.isEmpty();
    }

    /**
     * before: the picture before the edit, which the history then owns.
     */
    private void pushHistory(Bitmap before) {
        undoStates.addLast(before);
        if (undoStates.size() > MAX_HISTORY) {
            undoStates.removeFirst().recycle();
        }
        while (!redoStates.isEmpty()) {
            redoStates.removeLast().recycle();
        }
    }

    private void setDrawnBitmap(Bitmap bitmap) {
        drawnBitmap = bitmap;
        drawnCanvas = new Canvas(bitmap);
        magicBasePixels = null;
        invalidate();
    }

    /**
     * Picture pixels to view pixels: mirror, fit and centre in the view, then the user's move
     * and zoom.
     */
    private Matrix drawMatrix() {
        int width = getWidth() > 0 ? getWidth() : viewWidth;
        int height = getHeight() > 0 ? getHeight() : viewHeight;
        int bitmapWidth = drawnBitmap.getWidth();
        int bitmapHeight = drawnBitmap.getHeight();
        float scale = Math.min((float) width / bitmapWidth, (float) height / bitmapHeight);
        drawMatrix.reset();
        if (mirrored) {
            drawMatrix.setScale(-1, 1, bitmapWidth / 2f, 0);
        }
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate((width - bitmapWidth * scale) / 2, (height - bitmapHeight * scale) / 2);
        drawMatrix.postConcat(panZoomMatrix);
        return drawMatrix;
    }

    private float[] toBitmapPoint(float x, float y) {
        Matrix inverse = new Matrix();
        drawMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }
}
