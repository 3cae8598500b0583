package app.booster.core;

/** Stand-in for the ads SDK's config failure fallback: an empty signal. */
public record ConfigFailureHandler(ConfigTaskProvider provider) implements FailureHandler {
    public Object apply(Object error) { return new ConfigSignal(null, -1); }
}
