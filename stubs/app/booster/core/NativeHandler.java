package app.booster.core;

import java.util.Map;

/** Stand-in for the ads SDK's native message handler. */
public interface NativeHandler {
    void handle(Object target, Map<String, String> params);
}
