package app.booster.core;

/** Stand-in for protobuf lite's enum verifier. */
public interface IntVerifier {
    boolean isValid(int value);
}
