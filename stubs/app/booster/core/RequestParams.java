package app.booster.core;

/** Stand-in for the ads SDK's request parameters. */
public interface RequestParams {}
