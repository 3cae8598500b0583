package app.booster.core;

/** Stand-in for the settings proto's limiter message. */
public interface LimiterConfig {}
