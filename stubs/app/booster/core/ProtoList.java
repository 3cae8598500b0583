package app.booster.core;

import java.util.List;

/** Stand-in for protobuf lite's list type. */
public interface ProtoList extends List<Object> {}
