package app.booster.core;

/** Stand-in for protobuf lite's message-or-builder type. */
public interface MessageAccessor {}
