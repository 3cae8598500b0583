package app.booster.core;

/** Stand-in for the image decoder's result. */
public interface DecodeResult {}
