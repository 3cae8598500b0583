package app.booster.core;

/** Stand-in for the chain's start step: the result follows its source once the input is done. */
public record IndexedTask(FutureChain chain, int kind, ChainResult result) implements Runnable {
    public void run() { result.setFuture(result.source); }
}
