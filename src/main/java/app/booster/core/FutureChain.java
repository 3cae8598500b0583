/*
 * Immutable step in an asynchronous pipeline. withTransform and withTimeout return a new chain
 * that shares registry, value, name, executor and listeners but wraps timeoutFuture in one more
 * transform or timeout; catching goes through withTransform. execute starts the step by creating a
 * tracked ChainResult and hooking it to executor completion and to its own callback. then runs
 * execute and passes that result with the next layer to registry.continueWith.
 */
package app.booster.core;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FutureChain {
  public final ChainRegistry registry;
  public final Object value;
  public final String name;
  public final PendingFuture executor;
  public final List listeners;
  public final PendingFuture timeoutFuture;

  public FutureChain(
          ChainRegistry registry,
          Object requestSpec,
          PendingFuture executor,
          List listeners,
          PendingFuture timeoutFuture) {
    this(registry, requestSpec, null, executor, listeners, timeoutFuture);
  }

  public FutureChain(
          ChainRegistry registry,
          Object requestSpec,
          String name,
          PendingFuture executor,
          List listeners,
          PendingFuture timeoutFuture) {
    this.registry = registry;
    this.value = requestSpec;
    this.name = name;
    this.executor = executor;
    this.listeners = listeners;
    this.timeoutFuture = timeoutFuture;
  }

  public FutureChain then(ChainFunction layer) {
    ChainResult newFuture = execute();
    return registry.continueWith(newFuture, layer);
  }

  public ChainResult execute() {
    // The label is name when one was given. Otherwise value must be a ChainFunction whose label is
    // used, or the cast throws ClassCastException.
    String label = name;
    if (label == null) {
      ((DefaultChainRegistry) this.registry).getClass();
      label = ((ChainFunction) value).label;
    }
    ChainResult newFuture = new ChainResult(value, label, this.timeoutFuture);
    registry.tracker.track(newFuture);
    IndexedTask task = new IndexedTask(this, 3, newFuture);
    TaskExecutor callbackExecutor = ExecutorPool.DEFAULT;
    // Both the executor listener and the result callback run on ExecutorPool.DEFAULT.
    executor.addListener(task, callbackExecutor);
    ChainContext chainContext = new ChainContext(this, newFuture);
    FutureUtils.addCallback(newFuture, chainContext, callbackExecutor);
    return newFuture;
  }

  public FutureChain catching(ChainMapper mapper) {
    return withTransform(new MapperTransform(mapper));
  }

  public FutureChain withTransform(Transform transform) {
    return new FutureChain(registry, value, name, executor, listeners, FutureUtils.transform(this.timeoutFuture, transform, this.registry.backgroundExecutor));
  }

  public FutureChain withTimeout(long time, TimeUnit unit) {
    return new FutureChain(registry, value, name, executor, listeners, FutureUtils.withTimeout(timeoutFuture, time, unit, registry.scheduler));
  }
}
