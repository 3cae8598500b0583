/*
 * Task provider whose id is always 25. execute hands the client a new StoreTaskCallable built on
 * this provider and returns the PendingResult it gives back.
 */
package app.booster.core;

public final class StoreTaskProvider implements TaskProvider {
   public final FutureExecutor client;
   public final CachedStore store;

   @Override
   public final int getTaskId() {
      return 25;
   }

   @Override
   public final PendingResult execute() {
      return this.client.submit(new StoreTaskCallable(this));
   }

   public StoreTaskProvider(BackgroundExecutor client, CachedStore store) {
      this.client = client;
      this.store = store;
   }
}
