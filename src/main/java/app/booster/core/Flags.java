/*
 * Declares five feature flags, each with a key and a default. Three persisted booleans default to
 * true, one boolean defaults to false, and one long interval flag has a numeric default.
 */
package app.booster.core;

public final class Flags {
    public static final FlagDefinition mfFlag = FlagDefinition.booleanFlag("gads:js_flags:mf", false);
    public static final FlagDefinition updateIntervalFlag = FlagDefinition.longFlag("gads:js_flags:update_interval", 43200000L);
    public static final FlagDefinition arsFlag = FlagDefinition.booleanFlag("gads:persist_js_flag:ars", true);
    public static final FlagDefinition asFlag = FlagDefinition.booleanFlag("gads:persist_js_flag:as", true);
    public static final FlagDefinition scarFlag = FlagDefinition.booleanFlag("gads:persist_js_flag:scar", true);
}
