package app.booster.core;

/** Stand-in for the injector's provider source. */
public interface ProviderSource extends InstanceProvider {}
