package app.booster.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the ads SDK's service registry. */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final WorkUtils workUtils = new WorkUtils();
    public final AppStateMonitor appStateMonitor = new AppStateMonitor();

    public static final class AppStateMonitor {
        final List<AppStateListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(AppStateListener listener) { listeners.add(listener); }
    }
}
