package app.booster.core;

public final class SingleShotTask extends ListenableTask {
    public final TaskService service;
    public final Object lock = new Object();
    public boolean initialized;

    public SingleShotTask(TaskService manager) {
        service = manager;
    }

    /**
     * Registers both callbacks the first time it is called; later calls do nothing.
     */
    public final void initialize() {
        // Check and set happen under one lock, so concurrent callers cannot register the callbacks
        // twice.
        synchronized (lock) {
            if (initialized) return;
            initialized = true;
            addCallback(new IndexedExecutor(0), new EmptyCallback());
            addCallback(new TaskExecutor(2, this),
                    new TaskCallback(this));
        }
    }
}
