package app.booster.core;

import com.google.common.base.Preconditions;

/** Stand-in for the media player's common helpers: its default component supplier and a null check. */
public enum CommonUtils implements ComponentSupplier {
    INSTANCE;

    public static <T> T checkNotNull(T value) { return Preconditions.checkNotNull(value); }
}
