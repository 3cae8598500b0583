package app.booster.core;

/** Stand-in for the settings proto's reverb message. */
public interface ReverbConfig {}
