package app.booster.core;

import android.graphics.Rect;
import android.view.Gravity;

/**
 * Static pass-throughs to android.view.Gravity. Results are written into outRect or inoutObj, and
 * the other rectangles are only read.
 */
public final class GravityHelper {

  /** {@link Gravity#apply(int, int, int, Rect, int, int, Rect, int)} */
  public static void applyGravity(
      int gravity,
      int w,
      int h,
      Rect container,
      int xAdj,
      int yAdj,
      Rect outRect,
      int layoutDirection) {
    Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
  }

  /** {@link Gravity#apply(int, int, int, Rect, Rect, int)} */
  public static void applyGravityToRect(
      int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
    Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
  }

  /** {@link Gravity#applyDisplay(int, Rect, Rect, int)} */
  public static void applyDisplayGravity(
      int gravity, Rect display, Rect inoutObj, int layoutDirection) {
    Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
  }
}
