package app.booster.core;

import com.google.common.base.Function;

/** Stand-in for the SDK's transform: a Guava function. */
public interface Transform extends Function<Object, Object> {}
