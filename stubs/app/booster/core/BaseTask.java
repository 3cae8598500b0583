package app.booster.core;

import android.os.RemoteException;

/** Stand-in for the Google API client's task base: cancel or execute against an owner. */
public abstract class BaseTask {
    public final TaskOwner taskOwner;
    public final boolean flag;

    public BaseTask(TaskOwner owner, boolean flag) {
        this.taskOwner = owner;
        this.flag = flag;
    }

    public abstract void cancel();

    public abstract void execute() throws RemoteException;
}
