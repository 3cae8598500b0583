package app.booster.core;

/** Stand-in for the ads SDK's renderer source. */
public interface RendererSource {}
