package app.booster.core;

import android.content.Context;

/** Stand-in for the ads SDK's offline ping store. */
public class OfflinePingStore {
    public Context context;
}
