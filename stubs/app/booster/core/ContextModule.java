package app.booster.core;

import android.content.Context;

/** Stand-in for the injector's context module. */
public interface ContextModule {
    Context getContext();
}
