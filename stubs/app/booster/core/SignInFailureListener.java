package app.booster.core;

/** Stand-in for the Google API client's connection failure listener. */
public interface SignInFailureListener {
    void onConnectionFailed(ConnectionStatus result);
}
