/*
 * Holds the ad size constant used by the app, fixed to the standard dimension when the class
 * loads.
 */
package app.booster.core;

public final class AdConstants {
   public static final AdDimension AD_SIZE;

   public AdConstants() {
   }

   static {
      SizeRegistry registry = SizeRegistry.INSTANCE;
      int limit = SizeLimits.MAX;
      AD_SIZE = AdDimension.STANDARD;
   }
}
