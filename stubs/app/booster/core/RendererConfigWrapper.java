package app.booster.core;

/** Stand-in for the ads SDK's wrapped renderer config. */
public record RendererConfigWrapper(RendererConfig config) {}
