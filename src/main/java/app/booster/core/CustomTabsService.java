/*
 * Client-side binder interface with two calls, warmup and newSession. The Proxy puts each call
 * into a Parcel headed by the interface token and transacts it on the remote binder with codes 2
 * and 3. It then rethrows any exception the remote side wrote and reads an int reply in which
 * nonzero means true. Both parcels are recycled in finally blocks, even when transact or
 * readException throws.
 */
package app.booster.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
  boolean warmup() throws RemoteException;

  boolean newSession(BinderToken token) throws RemoteException;

  public static abstract class Stub extends Binder implements CustomTabsService {
    public static final int defaultFlags = 0;

    public static final class Proxy implements CustomTabsService {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // The warmup transaction carries one long argument, sent here as 0.
          data.writeLong(0);
          boolean result = remote.transact(2, data, reply, 0) || defaultFlags != 0;
          reply.readException();
          return 0 != reply.readInt();
        } finally  {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public boolean newSession(BinderToken token) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // The token is written as a binder reference, not as flattened data.
          data.writeStrongBinder(token);
          boolean result = remote.transact(3, data, reply, 0) || defaultFlags != 0;
          reply.readException();
          return 0 != reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
