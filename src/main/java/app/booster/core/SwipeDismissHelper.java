/*
 * Dismisses a view without a gesture when the swipe behavior allows it, by sliding the view one
 * full width aside and making it transparent.
 */
package app.booster.core;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissHelper implements DismissAction {
   public final SwipeDismissBehavior behavior;

   @Override
   public final boolean canSwipeDismiss(View view) {
      boolean canDismiss = this.behavior.canSwipeDismissView(view);
      if (canDismiss) {
         boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
         // The direction is fixed at SWIPE_DIRECTION_ANY, so neither clause matches and the view
         // is moved right by its width.
         int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
         // Slide out towards the start edge for the matching direction and layout
         boolean towardStart = swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl
               || swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl;
         int width = view.getWidth();
         view.offsetLeftAndRight(towardStart ? -width : width);
         // With zero alpha the view stays invisible even if its offset is still within the
         // parent's bounds.
         view.setAlpha(0.0F);
         return true;
      }

      return false;
   }

   public SwipeDismissHelper(SwipeDismissBehavior behavior) {
      this.behavior = behavior;
   }
}
