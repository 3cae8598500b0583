package misafen.soundbooster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Level bar beside a page's control: fills from the bottom, progress 0 to 100. */
public class SpectrumView extends View {

    final Paint paint = new Paint();
    int progress;

    public SpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF43A047);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, getHeight() * (100 - progress) / 100f, getWidth(), getHeight(), paint);
    }
}
