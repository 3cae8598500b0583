package app.booster.core;

/** Stand-in for the settings proto's output message. */
public interface OutputConfig {}
