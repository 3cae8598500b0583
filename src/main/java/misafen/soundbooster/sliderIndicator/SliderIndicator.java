package misafen.soundbooster.sliderIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** A dot for each page of a ViewPager2; the shown page's dot is dark. */
public class SliderIndicator extends View {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int count, selected;

    public SliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager2(ViewPager2 pager) {
        count = pager.getAdapter().getItemCount();
        selected = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? 0xFF37474F : 0xFFB0BEC5);
            canvas.drawCircle(getWidth() / 2f + (i - (count - 1) / 2f) * radius * 3, getHeight() / 2f, radius, paint);
        }
    }
}
