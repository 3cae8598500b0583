/*
 * Stateless consumer, shared through INSTANCE, that writes a fixed container_version number into
 * the "sdk_env" object of each JSON object it accepts.
 */
package app.booster.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionSetter implements ValueConsumer {
    public static final ContainerVersionSetter INSTANCE = new ContainerVersionSetter();

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // If there is no "sdk_env" object, getJSONObject throws, the exception is ignored, and the
        // JSON is left unchanged.
        try {
            jSONObject.getJSONObject("sdk_env").put("container_version", 12451000);
        } catch (JSONException unused) {
        }
    }
}
