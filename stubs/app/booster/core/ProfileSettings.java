package app.booster.core;

/** Stand-in for the ads SDK's profile settings. */
public interface ProfileSettings {}
