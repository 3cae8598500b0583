/*
 * Event action that keeps a source, an index and a timestamp from construction and, when accepted,
 * passes them to the listener's onEvent.
 */
package app.booster.core;

public final class ForwardingAction implements EventAction {

    public final SourceInfo target;
    public final int index;
    public final long timestamp;

    public ForwardingAction(SourceInfo target, int index, long timestamp, long l2) {
        this.target = target;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object o) {
        // The accepted object must be a SourceListener, else the cast throws ClassCastException.
        SourceListener forwardingPlayer = (SourceListener) o;
        forwardingPlayer.onEvent(target, index, timestamp);
    }
}
