package app.booster.core;

/** Stand-in for a completion source: a settable result. */
public final class CompletionSource extends SettableResult<Object> {
    public void setResult(Object value) { set(value); }
}
