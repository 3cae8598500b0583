package app.booster.core;

/** Stand-in for the media player's event listener. */
public interface SourceListener {
    void onEvent(SourceInfo source, int index, long time);
}
