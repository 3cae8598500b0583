package app.booster.core;

/** Stand-in for the settings proto's bass message. */
public interface BassConfig {}
