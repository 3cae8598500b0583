package app.booster.core;

/** Stand-in for the sign-in failure report, run on the owner's handler. */
public record ReportConnectionTask(SignInCallbacks callbacks, ConnectionStatus status) implements Runnable {
    public void run() { callbacks.signInFailed(status); }
}
