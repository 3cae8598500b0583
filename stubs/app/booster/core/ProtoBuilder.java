package app.booster.core;

/** Stand-in for protobuf lite's message builder: built from a default instance. */
public class ProtoBuilder {
    public final MessageAccessor defaultInstance;

    public ProtoBuilder(MessageAccessor defaultInstance) { this.defaultInstance = defaultInstance; }
}
