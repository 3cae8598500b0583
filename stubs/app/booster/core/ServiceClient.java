package app.booster.core;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the ads SDK's signal service client; it connects nothing. */
public record ServiceClient(Context context, Looper looper, Object callbacks, Object failureListener) {
    public void connect() {}
}
