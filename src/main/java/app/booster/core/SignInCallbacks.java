/*
 * Connection and sign-in failure callbacks for one API client of an ApiManager. A connection
 * failure is posted to the manager's handler as a ReportConnectionTask. A sign-in failure finds
 * the managed client for this key, disconnects its client with a message naming the class and
 * result, then reports the failure to it.
 */
package app.booster.core;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;

public final class SignInCallbacks implements BaseClient.ConnectionCallbacks, SignInFailureListener {

    public final ApiIdentifier<?> apiKey;
    public final ApiDefinition.Client client;
    public final ApiManager owner;
    public Set<Scope> scopes;
    public AccountHint signInHint = null;
    public boolean isSignInHintResolving = false;

    public SignInCallbacks(ApiManager mGoogleApiManager, ApiDefinition.Client client, ApiIdentifier api) {
        owner = mGoogleApiManager;
        this.client = client;
        apiKey = api;
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus result) {
        // Handling is deferred to the manager's handler thread instead of the calling thread.
        owner.handler.post(new ReportConnectionTask(this, result));
    }

    public final void signInFailed(ConnectionStatus result) {
        // With no managed client registered for the key there is nothing to disconnect, so the
        // failure is dropped.
        ManagedClient managedClient = (ManagedClient) owner.clients.get(apiKey);
        if (managedClient != null) {
            // Preconditions.checkHandlerThread throws IllegalStateException unless called on that
            // handler's thread.
            Preconditions.checkHandlerThread(managedClient.manager.handler);
            ApiDefinition.Client apiClient = managedClient.client;
            String className = apiClient.getClass().getName();
            String resultText = String.valueOf(result);
            // The builder is presized: 19 characters for "onSignInFailed for " plus 6 for " with "
            // make the 25.
            apiClient.disconnect(new StringBuilder(className.length() + 25 + resultText.length()).
                    append("onSignInFailed for ").append(className).append(" with ").
                    append(resultText).toString());
            managedClient.handleConnectionFailure(result, null);
        }
    }
}
