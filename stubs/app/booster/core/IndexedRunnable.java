package app.booster.core;

/** Stand-in for the ads SDK's collector callback: drops the collector's client once done. */
public record IndexedRunnable(int kind, SignalCollector collector) implements Runnable {
    public void run() {
        synchronized (collector) { collector.client = null; }
    }
}
