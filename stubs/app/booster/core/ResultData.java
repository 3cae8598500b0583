package app.booster.core;

/** Stand-in for the Play services result data. */
public interface ResultData {}
