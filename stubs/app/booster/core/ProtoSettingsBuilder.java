package app.booster.core;

/** Stand-in for the settings proto's builder. */
public final class ProtoSettingsBuilder extends ProtoBuilder {
    public ProtoSettingsBuilder(int variant) { super(ProtoSettings.getDefaultInstance()); }
}
