package app.booster.core;

/** Stand-in for the ads SDK's renderer module. */
public class RendererModule {
    public ProviderSource configProvider;
}
