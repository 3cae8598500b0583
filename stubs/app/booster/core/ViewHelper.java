package app.booster.core;

import android.view.View;
import java.util.WeakHashMap;

/** Stand-in for the view compat helpers: animators by view, and layout direction. */
public interface ViewHelper {
    WeakHashMap<View, ViewAnimatorHandle> animators = new WeakHashMap<>();

    interface LayoutApi {
        static int getLayoutDirection(View view) { return view.getLayoutDirection(); }
    }
}
