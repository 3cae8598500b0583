package app.booster.core;

/** Stand-in for the injector's provider. */
public interface InstanceProvider {
    Object get();
}
