package app.booster.core;

import java.util.Set;

/** Stand-in for the injector's set module. */
public interface SetModule {
    Set<?> provideSet(SetConfig config);
}
