package app.booster.core;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's executors: callbacks run on the completing thread. */
public interface AdExecutors {
    Executor callbackExecutor = MoreExecutors.directExecutor();
}
