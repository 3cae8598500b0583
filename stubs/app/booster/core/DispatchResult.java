package app.booster.core;

/** Stand-in for the ads SDK's dispatch result. */
public record DispatchResult(Object value, Object buffer, Object snapshot) {}
