package app.booster.core;

/** Stand-in for the ads SDK's state target. */
public interface StateTarget {}
