package app.booster.core;

import com.google.common.base.Preconditions;

/** Stand-in for the injector's null guard, handing on to Guava. */
public interface Guards {
    static <T> T checkNotNull(T value) { return Preconditions.checkNotNull(value); }
}
