package app.booster.core;

/** Stand-in for the status proto's builder; null means the default instance. */
public final class StatusBuilder extends ProtoBuilder {
    public StatusBuilder(ProtoStatus prototype) { super(prototype == null ? ProtoStatus.getDefaultInstance() : prototype); }
}
