package app.booster.core;

/** Stand-in for the view property animator type. */
public interface ViewAnimatorHandle {}
