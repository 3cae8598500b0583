/*
 * The preset 200 button: ButtonListener turns it into loudness (200 - 100) * 20 = 2000.
 */
package app.booster.core;

/** The booster page's t200 button. */
public final class Boost200Listener extends ButtonListener {
    public Boost200Listener(VolumeBoosterFragment owner) {
        super(owner, 200);
    }
}
