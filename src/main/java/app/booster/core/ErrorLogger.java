/*
 * Logs a failed adapter call under the tag it was created with.
 */
package app.booster.core;

public final class ErrorLogger implements FailureHandler {
   public final String tag;

   @Override
   public final Object apply(Object error) {
      // Only the tag is logged, not the error itself, and the result is always null.
      AdLog.error("Error calling adapter: " + tag);
      return null;
   }

   public ErrorLogger(String tag) {
      this.tag = tag;
   }
}
