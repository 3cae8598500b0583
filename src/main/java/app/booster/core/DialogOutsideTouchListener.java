/*
 * Decides whether a touch falls inside the dialog's content rectangle, shifted by the given
 * boundary offsets. If it does not, an adjusted copy of the event goes to the dialog's own touch
 * handling. Touches inside are left unconsumed.
 */
package app.booster.core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that hands touches outside the dialog content to the dialog as outside touches.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left, top, touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect boundaries) {
        this.dialog = dialog;
        left = boundaries.left;
        top = boundaries.top;
        // Window touch slop scaled for the display, used below to place the rewritten touch beyond
        // the slop margin.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // Content bounds in the listener view's coordinates, e.g. left 10, content left 5, width
        // 100 gives x from 15 to 115.
        RectF from = new RectF(left + content.getLeft(), top + content.getTop(),
                left + content.getLeft() + content.getWidth(), top + content.getTop() + content.getHeight());
        if (from.contains(event.getX(), event.getY()))
            return false; // touches inside the content are not consumed here
        MotionEvent copy = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP)
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        // Before Android P the copy becomes a down event at (-slop-1, -slop-1), one pixel past the
        // slop on each axis so it lies outside the window; this replaces the OUTSIDE action set
        // above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            copy.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(copy);
    }
}
