package app.booster.core;

/** Stand-in for the ads SDK's event builder. */
public interface EventBuilder {
    Object build(RequestContext context, Object extra, String label);
}
