package app.booster.core;

import android.os.Bundle;

public final class BundleWriter implements ValueConsumer {

    public final Bundle bundle;

    public BundleWriter(Bundle bundle2) {
        this.bundle = bundle2;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle2 = this.bundle;
        ((Bundle) obj).putBundle("shared_pref", bundle2);
    }
}
