/*
 * Serves as both a Consumer and a Sink through one accept(int, Object) method.
 */
package app.booster.core;

public final class PlaceholderConsumer implements Consumer, Sink {
    @Override
    public void accept(int key, Object value) {
        throw null;
    }
}
