/*
 * Consumer that places the Bundle given at construction into each Bundle it accepts, under the key
 * "shared_pref".
 */
package app.booster.core;

import android.os.Bundle;

public final class BundleWriter implements ValueConsumer {

    public final Bundle bundle;

    public BundleWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The accepted object must be a Bundle, or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putBundle("shared_pref", this.bundle);
    }
}
