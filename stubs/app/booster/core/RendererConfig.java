package app.booster.core;

/** Stand-in for the ads SDK's renderer config. */
public interface RendererConfig {}
