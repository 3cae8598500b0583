package app.booster.core;

/** Stand-in for the sign-in client's account hint type. */
public interface AccountHint {}
