package app.booster.core;

/** Stand-in for the request proto message. */
public final class RequestMessage implements MessageAccessor {
    static final RequestMessage DEFAULT = new RequestMessage();

    public static RequestMessage getDefaultInstance() { return DEFAULT; }
}
