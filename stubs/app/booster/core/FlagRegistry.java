package app.booster.core;

/** Stand-in for the ads SDK's config task flags, off by default. */
public interface FlagRegistry {
    Flag configTaskEnabled = new Flag("config_task_enabled", false);
    Flag configTaskSecondaryEnabled = new Flag("config_task_secondary_enabled", false);
}
