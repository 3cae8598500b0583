/*
 * Holds the wrapped target passed to it, for use through the wrapper contract.
 */
package app.booster.core;

public final class Wrapper implements WrapperContract {
   public final WrappedTarget delegate;

   public Wrapper(WrappedTarget delegate) {
      this.delegate = delegate;
   }
}
