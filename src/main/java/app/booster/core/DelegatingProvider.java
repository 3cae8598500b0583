package app.booster.core;

public final class DelegatingProvider implements ValueProvider {

    public final ValueSupplier source;

    /**
     * Each call is forwarded to the supplier; nothing is cached.
     */
    @Override
    public final Object get() {
        return this.source.get();
    }

    public DelegatingProvider(ValueSupplier valueSupplier) {
        this.source = valueSupplier;
    }
}
