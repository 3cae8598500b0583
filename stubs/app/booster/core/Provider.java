package app.booster.core;

/** Stand-in for a value provider. */
public interface Provider {
    Object getValue();
}
