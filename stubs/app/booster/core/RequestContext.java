package app.booster.core;

/** Stand-in for the ads SDK's request context. */
public class RequestContext {
    public Source source;

    public static final class Source {
        public Object details;
    }
}
