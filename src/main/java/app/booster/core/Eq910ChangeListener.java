package app.booster.core;

/** The equalizer page's 910 Hz slider, band 2. */
public final class Eq910ChangeListener extends Eq60ChangeListener {
    public Eq910ChangeListener(EqualizerFragment owner) {
        super(owner, 2, owner.binding.t910Hz);
    }
}
