/*
 * Supplies instances by calling the computing source it wraps on each request.
 */
package app.booster.core;

public final class ValueProvider implements InstanceProvider {
   public final ProviderSource source;

   @Override
   public final Object get() {
      // The constructor accepts only a ComputedProvider, so this cast holds.
      return ((ComputedProvider)this.source).compute();
   }

   public ValueProvider(ComputedProvider source) {
      this.source = source;
   }
}
