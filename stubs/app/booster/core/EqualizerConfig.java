package app.booster.core;

/** Stand-in for the settings proto's equalizer message. */
public final class EqualizerConfig {
    static final EqualizerConfig DEFAULT = new EqualizerConfig();

    public static EqualizerConfig getDefaultInstance() { return DEFAULT; }
}
