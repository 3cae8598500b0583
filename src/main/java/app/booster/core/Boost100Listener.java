/*
 * The preset 100 button: ButtonListener turns it into loudness (100 - 100) * 20 = 0.
 */
package app.booster.core;

/** The booster page's t100 button. */
public final class Boost100Listener extends ButtonListener {
    public Boost100Listener(VolumeBoosterFragment owner) {
        super(owner, 100);
    }
}
