package app.booster.core;

/** Stand-in for the ads SDK's config signal: a value and when it was taken. */
public record ConfigSignal(Object value, long time) {}
