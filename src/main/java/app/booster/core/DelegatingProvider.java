/*
 * Provider that returns whatever the wrapped supplier gives, asking it again on every get call.
 */
package app.booster.core;

public final class DelegatingProvider implements ProviderSource {

    public final ValueSupplier source;

    @Override
    public final Object get() {
        return this.source.get();
    }

    public DelegatingProvider(ValueSupplier valueSupplier) {
        this.source = valueSupplier;
    }
}
