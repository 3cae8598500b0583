/*
 * Provides a task with the fixed id 17. Running it submits a callable built around this task to
 * the executor it was given. The settings, request and key are kept for that callable to use.
 */
package app.booster.core;

public final class ProfileTask implements TaskProvider {
   public final FutureExecutor client;
   public final ProfileSettings settings;
   public final RequestParams request;
   public final String key;

   @Override
   public final int getTaskId() {
      return 17;
   }

   @Override
   public final PendingResult execute() {
      // Hands back the executor's pending result without waiting for it.
      return this.client.submit(new IndexedCallable(3, this));
   }

   public ProfileTask(BackgroundExecutor client, ProfileSettings settings, RequestParams request, String key) {
      this.client = client;
      this.settings = settings;
      this.request = request;
      this.key = key;
   }
}
