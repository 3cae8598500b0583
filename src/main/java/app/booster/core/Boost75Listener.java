/*
 * The preset 75 button: ButtonListener turns it into loudness (75 - 100) * 20 = -500.
 */
package app.booster.core;

/** The booster page's t75 button. */
public final class Boost75Listener extends ButtonListener {
    public Boost75Listener(VolumeBoosterFragment owner) {
        super(owner, 75);
    }
}
