package app.booster.core;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Stand-in for the holder of a Play services client. */
public class ClientHolder {
    public BaseGmsClient<?> gmsClient;
}
