/*
 * Reuses Eq60ChangeListener's logic for band 4, writing to the t14kHz label.
 */
package app.booster.core;

/** The equalizer page's 14 kHz slider, band 4. */
public final class Eq14kChangeListener extends Eq60ChangeListener {
    public Eq14kChangeListener(EqualizerFragment owner) {
        super(owner, 4, owner.binding.t14kHz);
    }
}
