package app.booster.core;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for the Play services task callback: settles its task with what is delivered. */
public final class TaskCallback implements FutureCallback<Object> {
    public final SettableResult<Object> task;

    public TaskCallback(SettableResult<Object> task) { this.task = task; }

    public void deliver(Object value) { task.set(value); }

    public void onSuccess(Object value) { deliver(value); }

    public void onFailure(Throwable t) { task.setException(t); }
}
