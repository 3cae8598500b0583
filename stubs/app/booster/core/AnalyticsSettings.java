package app.booster.core;

/** Stand-in for the media player's analytics settings. */
public enum AnalyticsSettings { DEFAULT }
