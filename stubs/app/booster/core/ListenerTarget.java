package app.booster.core;

/** Stand-in for the ads SDK's listener target. */
public interface ListenerTarget {}
