package app.booster.core;

/** Stand-in for the ads SDK's result event. */
public interface ResultEvent {}
