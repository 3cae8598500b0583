package app.booster.core;

/** Stand-in for the ads SDK's flag definitions. */
public interface FlagDefinition {
    static FlagDefinition booleanFlag(String key, boolean value) { return new Flag(key, value); }

    static FlagDefinition longFlag(String key, long value) { return new Flag(key, value); }
}
