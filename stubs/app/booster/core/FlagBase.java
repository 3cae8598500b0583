package app.booster.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

/** Stand-in for the ads SDK's stored flag: read from prefs, JSON or a bundle. */
public abstract class FlagBase extends Flag {
    public FlagBase(int source, String key, Object defaultValue) { super(key, defaultValue); }

    public abstract Object readFromPrefs(SharedPreferences prefs);

    public abstract void writeToPrefs(SharedPreferences.Editor editor, Object value);

    public abstract Object readFromJson(JSONObject json);

    public abstract Object readFromBundle(Bundle bundle);
}
