package app.booster.core;

/** Stand-in for the injector's computed provider. */
public interface ComputedProvider extends ProviderSource {
    Object compute();
}
