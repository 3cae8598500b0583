package app.booster.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissHelper implements DismissAction {
   public final SwipeDismissBehavior behavior;

   @Override
   public final boolean canSwipeDismiss(View view) {
      boolean canDismiss = this.behavior.canSwipeDismissView(view);
      if (canDismiss) {
         WeakHashMap<View, ViewAnimatorHandle> animators = ViewHelper.animators;
         boolean isRtl = ViewHelper.LayoutApi.getLayoutDirection(view) == 1;
         int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
         // Slide out towards the start edge for the matching direction and layout
         boolean towardStart = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;
         int width = view.getWidth();
         view.offsetLeftAndRight(towardStart ? -width : width);
         view.setAlpha(0.0F);
         return true;
      }

      return false;
   }

   public SwipeDismissHelper(SwipeDismissBehavior behavior) {
      this.behavior = behavior;
   }
}
