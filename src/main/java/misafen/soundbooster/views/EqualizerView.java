package misafen.soundbooster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import misafen.soundbooster.services.ForegroundService;

/**
 * Vertical slider for one equalizer band. Its range is the band level range in whole steps of 100
 * mB, or -15 to 15 when the equalizer gives none.
 */
public class EqualizerView extends AppCompatSeekBar {

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        short[] range = ForegroundService.equalizer == null ? null : ForegroundService.equalizer.getBandLevelRange();
        boolean known = range != null && range[0] < range[1];
        setMax(known ? range[1] / 100 : 15);
        setMin(known ? range[0] / 100 : -15);
    }

    // The bar is laid out and drawn as a horizontal one, turned a quarter to the left.
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getHeight() == 0)
            return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float fraction = Math.max(0f, Math.min(1f, (getHeight() - event.getY()) / getHeight()));
            setProgress(getMin() + Math.round(fraction * (getMax() - getMin())));
        }
        return true;
    }
}
