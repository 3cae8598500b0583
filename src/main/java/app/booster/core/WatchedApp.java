/*
 * Immutable pair of an installed player's package name and its display label.
 */
package app.booster.core;

/** An installed music player. */
public final class WatchedApp {
    public final String packageName;
    public final String label;

    public WatchedApp(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}
