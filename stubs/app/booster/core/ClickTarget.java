package app.booster.core;

import org.json.JSONObject;

/** Stand-in for the ads SDK's native click target. */
public interface ClickTarget {
    ClickMetaSource getClickMetaSource();

    void sendEvent(String name, JSONObject data);
}
