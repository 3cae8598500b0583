package app.booster.core;

/** Stand-in for Play services' object wrapper. */
public record WrappedObject<T>(T value) {}
