/*
 * Holds a boolean flag that is read under its key from shared preferences, JSON or a Bundle, and
 * written to preferences. When the value is missing, each read returns the flag's default. The
 * default passed to the constructor must be a Boolean, because each read casts it.
 */
package app.booster.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends FlagBase {

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(this.key, (Boolean) this.defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        editor.putBoolean(this.key, (Boolean) obj);
    }

    public BooleanFlag(int i, String str, Boolean bool) {
        super(i, str, bool);
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return Boolean.valueOf(jSONObject.optBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle entries are stored under the flag key with a fixed prefix. If that entry is
        // absent, the default is returned; if present, its stored boolean is returned.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.key))) {
            return Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(this.key)));
        }
        return (Boolean) this.defaultValue;
    }
}
