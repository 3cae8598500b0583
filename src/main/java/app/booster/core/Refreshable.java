/*
 * Single-method callback for objects that can be asked to refresh.
 */
package app.booster.core;

public interface Refreshable { void refresh(); }
