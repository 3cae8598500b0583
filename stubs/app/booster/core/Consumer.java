package app.booster.core;

/** Stand-in for a keyed consumer. */
public interface Consumer {
    void accept(int key, Object value);
}
