package app.booster.core;

/** Stand-in for the media player's time helper. */
public interface PlayerUtil {
    static long msToUs(long ms) { return ms * 1000; }
}
