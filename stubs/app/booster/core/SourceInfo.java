package app.booster.core;

/** Stand-in for the media player's event source info. */
public interface SourceInfo {}
