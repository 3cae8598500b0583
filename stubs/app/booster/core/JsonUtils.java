package app.booster.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ads SDK's JSON helpers. */
public interface JsonUtils {
    static JSONObject childObject(String name, JSONObject parent) throws JSONException {
        JSONObject child = parent.optJSONObject(name);
        if (child == null) parent.put(name, child = new JSONObject());
        return child;
    }
}
