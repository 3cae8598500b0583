package app.booster.core;

/** Stand-in for the media player's listener event. */
public interface EventAction {
    void accept(Object listener);
}
