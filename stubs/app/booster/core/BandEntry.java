package app.booster.core;

/** Stand-in for the settings proto's band entry message. */
public interface BandEntry {}
