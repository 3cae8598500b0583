package app.booster.core;

/** Stand-in for the media player's seek parameters. */
public enum SeekSettings { DEFAULT }
