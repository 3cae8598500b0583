/*
 * Pairs a RegistryOwner with a raw HashMap of entries that starts empty. Parameters are non-null
 * by default.
 */
package app.booster.core;

import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class RegistryHolder {
    public final HashMap entries;
    public final RegistryOwner registry;

    public RegistryHolder(RegistryOwner registryOwner) {
        this.registry = registryOwner;
        this.entries = new HashMap();
    }
}
