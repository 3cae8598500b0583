package app.booster.core;

/** Stand-in for the settings proto's effect message. */
public interface EffectConfig {}
