/*
 * Suspends a scheduled task while the app is in the background and reschedules it for the time
 * left when the app comes back. It registers itself with the app state monitor as soon as it is
 * constructed. Every piece of mutable state is read and written only while holding this object's
 * lock.
 */
package app.booster.core;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class ScheduledTaskHandler implements AppStateListener {
   public final ScheduledExecutorService executor;
   public final TimeSource clock;
   @GuardedBy("this")
   public long lastDelay = -1L;
   @GuardedBy("this")
   public ScheduledFuture scheduledFuture;
   @GuardedBy("this")
   public Runnable pendingTask = null;
   @GuardedBy("this")
   public boolean paused = false;
   /**
    * Milliseconds left when paused, or -1 if nothing was pending.
    */
   @GuardedBy("this")
   public long remainingDelay = -1L;

   public ScheduledTaskHandler(ScheduledExecutorService executor, SystemTimeSource clock) {
      this.executor = executor;
      this.clock = clock;
      ServiceRegistry.instance.appStateMonitor.addListener(this);
   }

   // true resumes the pending task with its remaining delay, false suspends it
   @Override
   public final void setPaused(boolean foreground) {
      if (foreground) {
         synchronized (this) {
            // Resuming while not paused does nothing, so repeated foreground calls are harmless.
            if (this.paused) {
               if (this.remainingDelay > 0L) {
                  Future future = this.scheduledFuture;
                  // A task is rescheduled only if its old future was cancelled, which is what
                  // pausing does to it.
                  if (future != null && future.isCancelled()) {
                     this.scheduledFuture = this.executor.schedule(this.pendingTask, this.remainingDelay, TimeUnit.MILLISECONDS);
                  }
               }

               this.paused = false;
            }
         }
         return;
      }

      synchronized (this) {
         if (!this.paused) {
            Future future = this.scheduledFuture;
            if (future != null && !future.isDone()) {
               // Passing true interrupts the task if it is already running.
               this.scheduledFuture.cancel(true);
               // For example, a deadline of 10000 and a current time of 7000 leave 3000 ms to
               // reschedule.
               this.remainingDelay = this.lastDelay - this.clock.now();
            } else {
               // -1 keeps resume from rescheduling a task that had finished or never existed.
               this.remainingDelay = -1L;
            }

            this.paused = true;
         }
      }
   }
}
