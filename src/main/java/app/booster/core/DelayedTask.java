/*
 * Serves as one callback object for several unrelated jobs, with `first`, `second` and `kind`
 * holding whatever the chosen job needs. runOnce starts a signal collection on a shared collector,
 * or joins one already started, and returns its result with a timeout. map writes an offline ping
 * into the buffered pings table and then asks for the sender to be scheduled. When kind is 1,
 * toString returns the adapter name captured by the constructor.
 */
package app.booster.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.concurrent.TimeUnit;

public final class DelayedTask implements AsyncTaskSource, ChainMapper, ResultHandler {
   public final int kind;
   public final Object first;
   public final Object second;

   @Override
   public final PendingResult runOnce() {
      SignalSource source = (SignalSource)this.first;
      SignalRequest request = (SignalRequest)this.second;
      SignalCollector collector = source.collector;
      Flag flag = FlagDefinitions.SIGNAL_TIMEOUT_MS;
      // The timeout in milliseconds comes from the flag store and is unboxed here.
      long timeoutMs = (Long)FlagStore.instance.values.get(flag);
      // Holding the collector's lock makes the check and set of `started` atomic, so only one
      // caller connects the client.
      synchronized (collector) {
         PendingResult result;
         if (collector.started) {
            // Every caller gets its own timeout-wrapped view of the one shared result future.
            result = FutureUtils.withTimeout(collector.resultFuture, timeoutMs, TimeUnit.MILLISECONDS, collector.scheduler);
         } else {
            // First call starts the collection; later calls only wait for its result
            collector.started = true;
            collector.request = request;
            synchronized (collector) {
               // The client is created lazily and reused on later starts.
               if (collector.client == null) {
                  collector.client = new ServiceClient(collector.context, collector.looper, collector, collector);
               }
               collector.client.connect();
            }
            result = FutureUtils.withTimeout(collector.resultFuture, timeoutMs, TimeUnit.MILLISECONDS, collector.scheduler);
            // The listener runs on the callback executor once the timed result completes, whether
            // by success, failure or timeout.
            result.addListener(new IndexedRunnable(2, collector), AdExecutors.callbackExecutor);
         }
         return result;
      }
   }

   @Override
   public final Object map(Object input) {
      OfflinePingStore store = (OfflinePingStore)this.first;
      OfflinePing ping = (OfflinePing)this.second;
      SQLiteDatabase database = (SQLiteDatabase)input;
      ContentValues values = new ContentValues();
      values.put("timestamp", Long.valueOf(ping.timestamp));
      values.put("gws_query_id", ping.queryId);
      values.put("url", ping.url);
      // The stored event state is one less than the ping's value; for example, 1 is stored as 0.
      values.put("event_state", Integer.valueOf(ping.eventState - 1));
      database.insert("offline_buffered_pings", null, values);
      WorkUtils workUtils = ServiceRegistry.instance.workUtils;
      OfflinePingScheduler scheduler = WorkUtils.getOfflinePingScheduler(store.context);
      // With no scheduler available, the row is still inserted but no sender is scheduled.
      if (scheduler != null) {
         try {
            scheduler.scheduleOfflinePingSender(ObjectWrapper.wrap(store.context));
         } catch (RemoteException e) {
            // A RemoteException is only logged, and the buffered row stays in the table.
            EventLog.warn("Failed to schedule offline ping sender.", e);
         }
      }

      return null;
   }

   @Override
   public final void handle(Object input) {
      switch (this.kind) {
         case 5:
            {
               ResultEvent event = (ResultEvent)input;
               return;
            }
         default:
            {
               ResultEvent event = (ResultEvent)input;
               return;
            }
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 1:
            return (String)this.first;
         default:
            return super.toString();
      }
   }

   /**
    * Builds a kind-1 task named after the adapter. If reading the name throws, the failure is
    * reported and the name stays null, so toString then returns null.
    */
   public DelayedTask(AdapterInfo info) {
      this.kind = 1;
      this.second = info;

      String name;
      try {
         name = info.getName();
      } catch (RemoteException e) {
         AdLog.report("", e);
         name = null;
      }

      this.first = name;
   }

   public DelayedTask(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
