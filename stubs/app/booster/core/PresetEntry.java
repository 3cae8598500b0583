package app.booster.core;

/** Stand-in for the settings proto's preset entry message. */
public interface PresetEntry {}
