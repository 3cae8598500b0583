package misafen.soundbooster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.booster.core.SeekListener;

/**
 * Arc control: the progress is drawn along a 270 degree arc in the given colours, with a label in
 * its centre. The listener hears only the changes that the user makes.
 */
public class BoosterView extends View {

    static final float START = 135f, SWEEP = 270f;

    final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF oval = new RectF();
    int max = 1000, progress;
    int[] colors;
    String label;
    boolean enabledDrag = true, enabledSingle = true, dragged;
    SeekListener listener;

    public BoosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(12 * density);
        }
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.DKGRAY);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(32 * density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgressColor(int[] colors) {
        this.colors = colors;
        updateShader();
        invalidate();
    }

    public void setLabelText(String label) {
        this.label = label;
        invalidate();
    }

    public String getLabelText() {
        return label;
    }

    public void setOnChangeListener(SeekListener listener) {
        this.listener = listener;
    }

    public void setEnabledDrag(boolean enabled) {
        enabledDrag = enabled;
    }

    public void setEnabledSingle(boolean enabled) {
        enabledSingle = enabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float inset = trackPaint.getStrokeWidth();
        float side = Math.min(w, h) - 2 * inset;
        oval.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        updateShader();
    }

    void updateShader() {
        if (colors == null || colors.length < 2) {
            progressPaint.setShader(null);
            return;
        }
        // The gradient runs from the arc's start, clockwise
        SweepGradient gradient = new SweepGradient(oval.centerX(), oval.centerY(), colors, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(START - 10, oval.centerX(), oval.centerY());
        gradient.setLocalMatrix(matrix);
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(oval, START, SWEEP, false, trackPaint);
        if (max > 0)
            canvas.drawArc(oval, START, SWEEP * progress / max, false, progressPaint);
        if (label != null)
            canvas.drawText(label, oval.centerX(), oval.centerY() - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabledDrag && !enabledSingle)
            return false;
        // Angle of the touch from the arc's start, clockwise; past SWEEP it is in the gap below
        double degrees = Math.toDegrees(Math.atan2(event.getY() - oval.centerY(), event.getX() - oval.centerX()));
        float angle = (float) ((degrees - START + 720) % 360);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                if (listener != null)
                    listener.onTrackingChanged(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (enabledDrag && angle <= SWEEP) {
                    dragged = true;
                    moveTo(angle);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged && enabledSingle && angle <= SWEEP)
                    moveTo(angle);
                if (listener != null)
                    listener.onTrackingChanged(false);
                return true;
        }
        return false;
    }

    void moveTo(float angle) {
        int value = Math.round(max * angle / SWEEP);
        if (value == progress)
            return;
        setProgress(value);
        if (listener != null)
            listener.onProgressChanged(value);
    }
}
