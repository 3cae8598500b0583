package app.booster.core;

/** Stand-in for the string builder helper. */
public interface StringBuilderFactory {
    static StringBuilder create(String start) { return new StringBuilder(start); }
}
