/*
 * Waits for a layout pass in which the size container has nonzero width and height, then makes the
 * loudness arc a square of the smaller side. For example, 1080 by 900 gives 900 by 900.
 */
package app.booster.core;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/** Sizes the loudness arc to the square that fits the laid out size area, then removes itself. */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VolumeBoosterFragment owner;

    public GlobalLayoutListener(VolumeBoosterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        int side = Math.min(owner.binding.size.getWidth(), owner.binding.size.getHeight());
        // Before the first real layout both sizes can be 0; returning keeps the listener for the
        // next pass.
        if (side <= 0)
            return;
        ViewGroup.LayoutParams params = owner.binding.arcVolumeBooster.getLayoutParams();
        params.width = side;
        params.height = side;
        owner.binding.arcVolumeBooster.setLayoutParams(params);
        // Removing it after success stops it resizing again on every later layout.
        owner.binding.size.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
