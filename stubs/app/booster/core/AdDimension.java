package app.booster.core;

/** Stand-in for the ads SDK's ad size. */
public enum AdDimension { STANDARD }
