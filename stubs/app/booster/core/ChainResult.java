package app.booster.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a chain's result: follows its source once started. */
public final class ChainResult extends SettableResult<Object> {
    public final Object spec;
    public final String label;
    public final ListenableFuture<?> source;

    public ChainResult(Object spec, String label, ListenableFuture<?> source) {
        this.spec = spec;
        this.label = label;
        this.source = source;
    }
}
