/*
 * Callable that picks its work by kind: 0 reads the Uri payload through UriHelper, and any other
 * kind builds a DispatchResult from a DispatchSource payload. The payload's type must match kind,
 * or the cast throws ClassCastException.
 */
package app.booster.core;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object payload;

    public SwitchCallable(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) payload;
                return UriHelper.readUri(uri);
            }
            default: {
                DispatchSource dispatch = (DispatchSource) payload;
                return new DispatchResult(dispatch.value, dispatch.source.buffer, dispatch.snapshot());
            }
        }
    }
}
