package app.booster.core;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for a callback that does nothing. */
public final class EmptyCallback implements FutureCallback<Object> {
    public void onSuccess(Object value) {}

    public void onFailure(Throwable t) {}
}
