/*
 * Reuses Eq60ChangeListener's logic for band 1, writing to the t230hz label.
 */
package app.booster.core;

/** The equalizer page's 230 Hz slider, band 1. */
public final class Eq230ChangeListener extends Eq60ChangeListener {
    public Eq230ChangeListener(EqualizerFragment owner) {
        super(owner, 1, owner.binding.t230hz);
    }
}
