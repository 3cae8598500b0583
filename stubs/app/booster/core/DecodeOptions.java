package app.booster.core;

/** Stand-in for the image decoder's options. */
public interface DecodeOptions {}
