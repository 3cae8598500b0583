package app.booster.core;

import com.google.common.base.Function;

/** Stand-in for the ads SDK's failure fallback: a Guava function. */
public interface FailureHandler extends Function<Object, Object> {}
