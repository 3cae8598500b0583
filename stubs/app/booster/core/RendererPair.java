package app.booster.core;

/** Stand-in for the ads SDK's renderer and its config. */
public record RendererPair(RendererSource source, RendererConfigWrapper config) {}
