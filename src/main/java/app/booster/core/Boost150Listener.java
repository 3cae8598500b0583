/*
 * The preset 150 button: ButtonListener turns it into loudness (150 - 100) * 20 = 1000.
 */
package app.booster.core;

/** The booster page's t150 button. */
public final class Boost150Listener extends ButtonListener {
    public Boost150Listener(VolumeBoosterFragment owner) {
        super(owner, 150);
    }
}
