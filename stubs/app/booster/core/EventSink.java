package app.booster.core;

/** Stand-in for the ads SDK's event sink. */
public interface EventSink {
    void send(Object event);
}
