/*
 * Supplies the Dependency in the wrapped holder, read fresh on each get and passed through
 * Guards.checkNotNull.
 */
package app.booster.core;

public final class ProviderSupplier implements ProviderSource {
  public final ValueHolder holder;

  public ProviderSupplier(ValueHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    Dependency value = (Dependency) holder.value;
    Guards.checkNotNull(value);
    return value;
  }
}
