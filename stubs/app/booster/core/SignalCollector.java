package app.booster.core;

import android.content.Context;
import android.os.Looper;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's signal collector: one collection's state. */
public class SignalCollector {
    public boolean started;
    public SignalRequest request;
    public ServiceClient client;
    public Context context;
    public Looper looper;
    public ScheduledExecutorService scheduler;
    public final SettableResult<Object> resultFuture = new SettableResult<>();
}
