package app.booster.core;

public final class ErrorLogger implements FailureHandler {
   public final String tag;

   @Override
   public final Object apply(Object error) {
      String tag = this.tag;
      String message = "Error calling adapter: " + tag;
      AdLog.error(message);
      return null;
   }

   public ErrorLogger(String tag) {
      this.tag = tag;
   }
}
