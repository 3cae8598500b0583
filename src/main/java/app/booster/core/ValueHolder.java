/*
 * Provider whose getValue returns the held WrappedValue object itself, without unwrapping it.
 */
package app.booster.core;

public final class ValueHolder implements Provider {
    public final WrappedValue value;

    public ValueHolder(WrappedValue value) {
        super();
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
