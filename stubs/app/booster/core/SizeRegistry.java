package app.booster.core;

/** Stand-in for the ads SDK's size registry. */
public enum SizeRegistry { INSTANCE }
