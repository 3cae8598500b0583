package app.booster.core;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for the chain's result callback: stops tracking the result once it is done. */
public record ChainContext(FutureChain chain, ChainResult result) implements FutureCallback<Object> {
    public void onSuccess(Object value) { chain.registry.tracker.remove(result); }

    public void onFailure(Throwable t) { onSuccess(null); }
}
