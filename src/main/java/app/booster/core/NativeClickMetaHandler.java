/*
 * Answers with a nativeClickMetaReady event on the target. It carries the source's JSON, or an
 * empty object when the source or its metadata is null, so a reply is always sent.
 */
package app.booster.core;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaHandler implements NativeHandler {
    @Override
    public final void handle(Object target, Map params) {
        ClickTarget clickTarget = (ClickTarget) target;
        JSONObject meta;

        ClickMetaSource source;
        if ((source = clickTarget.getClickMetaSource()) != null && (meta = source.getClickMeta()) != null) {
            clickTarget.sendEvent("nativeClickMetaReady", meta);
        } else {
            clickTarget.sendEvent("nativeClickMetaReady", new JSONObject());
        }

    }
}
