package app.booster.core;

import android.os.IBinder;

/** Stand-in for the Play services connection parameters. */
public record ConnectionParams(boolean flag, IBinder first, IBinder second) {}
