/*
 * Task that, when executed, submits its callback to the owner's current handle, which must be
 * non-null. When cancelled, it delivers null to the callback instead.
 */
package app.booster.core;

import android.os.RemoteException;

public final class ScheduledTask extends BaseTask {
  public final TaskOwner owner;
  public final TaskCallback callback;

  public ScheduledTask(TaskOwner owner, TaskCallback callback) {
    super(owner, true);
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void cancel() {
    this.callback.deliver(null);
  }

  @Override
  public void execute() throws RemoteException {
    TaskHandle handle = this.owner.handle;
    CommonUtils.checkNotNull(handle);
    handle.submit(this.callback);
  }
}
