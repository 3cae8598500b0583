package app.booster.core;

/** Stand-in for the ads SDK's flag: a key and its default. */
public class Flag implements FlagDefinition {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object value() { return FlagStore.instance.values.get(this); }
}
