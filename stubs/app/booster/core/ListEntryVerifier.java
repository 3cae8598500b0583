package app.booster.core;

/** Stand-in for a proto enum verifier: non-negative numbers are valid. */
public enum ListEntryVerifier implements IntVerifier {
    INSTANCE;

    public boolean isValid(int value) { return value >= 0; }
}
