package app.booster.core;

/** Stand-in for the injector's value supplier. */
public interface ValueSupplier {
    Object get();
}
