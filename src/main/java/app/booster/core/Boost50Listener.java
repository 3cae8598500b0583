/*
 * The preset 50 button: ButtonListener turns it into loudness (50 - 100) * 20 = -1000.
 */
package app.booster.core;

/** The booster page's t50 button. */
public final class Boost50Listener extends ButtonListener {
    public Boost50Listener(VolumeBoosterFragment owner) {
        super(owner, 50);
    }
}
