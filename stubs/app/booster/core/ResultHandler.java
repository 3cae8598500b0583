package app.booster.core;

/** Stand-in for the ads SDK's result handler. */
public interface ResultHandler {
    void handle(Object result);
}
