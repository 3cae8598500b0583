package app.booster.core;

import android.os.IBinder;

/** Stand-in for the custom tabs session callback binder. */
public interface BinderToken extends IBinder {}
