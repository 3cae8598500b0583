/*
 * Accepts an enum number only when mapping it to a status gives a nonzero result.
 */
package app.booster.core;

public final class ValueVerifier implements IntVerifier {
   public static final ValueVerifier INSTANCE = new ValueVerifier();

   @Override
   public final boolean isValid(int value) {
      return StatusNumbers.fromNumber(value) != 0;
   }
}
