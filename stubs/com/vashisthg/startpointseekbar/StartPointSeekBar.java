// Replacement for com.vashisthg:startpointseekbar (not served here): a seek bar over min..max (the layout's
// app:minValue / app:maxValue, -100..100 by default) whose filled part runs from the start point 0 to the thumb.
package com.vashisthg.startpointseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StartPointSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onOnSeekBarValueChange(StartPointSeekBar bar, double value);
    }

    private static final int TRACK_COLOR = Color.rgb(189, 189, 189);
    private static final int FILL_COLOR = Color.rgb(255, 87, 34);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private double minValue = -100;
    private double maxValue = 100;
    private double value = 0;
    private OnSeekBarChangeListener listener;

    public StartPointSeekBar(Context context) {
        this(context, null);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(TRACK_COLOR);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setColor(FILL_COLOR);
        fillPaint.setStrokeWidth(4 * density);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        readRange(context, attrs);
    }

    /**
     * The attrs belong to the app's resources, whose R this replacement can't use: their ids are looked
     * up by name, in ascending order as obtainStyledAttributes wants them.
     */
    private void readRange(Context context, AttributeSet attrs) {
        int minId = getResources().getIdentifier("minValue", "attr", context.getPackageName());
        int maxId = getResources().getIdentifier("maxValue", "attr", context.getPackageName());
        if (attrs == null || minId == 0 || maxId == 0) return;
        boolean minFirst = minId < maxId;
        TypedArray a = context.obtainStyledAttributes(attrs, minFirst ? new int[]{minId, maxId} : new int[]{maxId, minId});
        minValue = a.getFloat(minFirst ? 0 : 1, (float) minValue);
        maxValue = a.getFloat(minFirst ? 1 : 0, (float) maxValue);
        a.recycle();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the thumb without telling the listener.
     */
    public void setProgress(double value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(double v) {
        return (float) (left() + (v - minValue) / (maxValue - minValue) * (right() - left()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float startX = valueToX(Math.max(minValue, Math.min(maxValue, 0)));
        float thumbX = valueToX(value);
        canvas.drawLine(left(), centreY, right(), centreY, trackPaint);
        canvas.drawLine(startX, centreY, thumbX, centreY, fillPaint);
        canvas.drawCircle(thumbX, centreY, thumbRadius, fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || right() <= left()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touched place
            case MotionEvent.ACTION_MOVE:
                float fraction = Math.max(0, Math.min(1, (event.getX() - left()) / (right() - left())));
                setProgress(minValue + fraction * (maxValue - minValue));
                if (listener != null) listener.onOnSeekBarValueChange(this, value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return true;
    }
}
