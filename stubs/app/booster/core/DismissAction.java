package app.booster.core;

import android.view.View;

/** Stand-in for the swipe-dismiss accessibility action. */
public interface DismissAction {
    boolean canSwipeDismiss(View view);
}
