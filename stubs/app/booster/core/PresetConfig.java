package app.booster.core;

/** Stand-in for the settings proto's preset message. */
public interface PresetConfig {}
