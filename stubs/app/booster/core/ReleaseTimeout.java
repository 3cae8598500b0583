package app.booster.core;

/** Stand-in for the media player's release timeouts, in microseconds. */
public record ReleaseTimeout(long minUs, long maxUs) {}
