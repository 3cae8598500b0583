package app.booster.core;

/** Stand-in for protobuf lite's raw message info. */
public record SchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {}
