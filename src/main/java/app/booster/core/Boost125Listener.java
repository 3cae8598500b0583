/*
 * The preset 125 button: ButtonListener turns it into loudness (125 - 100) * 20 = 500.
 */
package app.booster.core;

/** The booster page's t125 button. */
public final class Boost125Listener extends ButtonListener {
    public Boost125Listener(VolumeBoosterFragment owner) {
        super(owner, 125);
    }
}
