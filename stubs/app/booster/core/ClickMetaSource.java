package app.booster.core;

import org.json.JSONObject;

/** Stand-in for the ads SDK's click metadata source. */
public interface ClickMetaSource {
    JSONObject getClickMeta();
}
