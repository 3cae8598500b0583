/*
 * Completes a CompletionSource from a client connection. On connect, the client's service is cast
 * to ClientResult and set as the result; a dead binder or a suspension completes it with an
 * exception instead.
 */
package app.booster.core;

import android.os.DeadObjectException;

public final class ConnectionCallbacks implements BaseClient.ConnectionListener {
  public final ClientHolder client;
  public final CompletionSource completer;

  public ConnectionCallbacks(ClientHolder client, CompletionSource completer) {
    this.client = client;
    this.completer = completer;
  }

  @Override
  public void onConnected()
  {
    try
    {
      completer.setResult((ClientResult)client.gmsClient.getService());
      return;
    }
    catch (DeadObjectException ex)
    {
      completer.setException(ex);
      return;
    }
  }

  @Override
  public void onConnectionSuspended(int cause) {
    completer.setException(new RuntimeException("onConnectionSuspended: " + cause));
  }
}
