/*
 * Supplies a title as a CharSequence rather than a plain String.
 */
package app.booster.core;

public interface TitleProvider {
  CharSequence getTitle();
}
