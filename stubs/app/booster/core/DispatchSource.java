package app.booster.core;

/** Stand-in for the ads SDK's dispatch source: a value and a buffer it snapshots. */
public class DispatchSource {
    public Object value;
    public Source source;

    public Object snapshot() { return source.buffer.toString(); }

    public static final class Source {
        public final StringBuilder buffer = new StringBuilder();
    }
}
