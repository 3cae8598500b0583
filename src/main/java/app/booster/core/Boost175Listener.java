/*
 * The preset 175 button: ButtonListener turns it into loudness (175 - 100) * 20 = 1500.
 */
package app.booster.core;

/** The booster page's t175 button. */
public final class Boost175Listener extends ButtonListener {
    public Boost175Listener(VolumeBoosterFragment owner) {
        super(owner, 175);
    }
}
