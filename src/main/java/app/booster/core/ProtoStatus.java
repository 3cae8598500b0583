/*
 * Holds a status message with a text, a status code and a detail, registered with the message
 * runtime through a shared default instance. Its dynamicMethod answers the runtime's operation
 * numbers in the same way as the other messages.
 */
package app.booster.core;

public final class ProtoStatus extends ProtoMessage implements MessageAccessor {
   private int bitField0;
   /**
    * The message text starts empty rather than null.
    */
   private String message = "";
   private int statusCode;
   private StatusDetail detail;
   private static final ProtoStatus DEFAULT_INSTANCE = new ProtoStatus();

   static {
      ProtoMessage.registerDefaultInstance(ProtoStatus.class, DEFAULT_INSTANCE);
   }

   // Dispatches the message runtime's requests by operation number
   @Override
   public final Object dynamicMethod(ProtoMessage other, int operation) {
      // The operation is 1-based. Operation 1 returns 1, 3 the schema, 4 a new status, 5 a builder
      // and 6 the default instance. Any other value returns null.
      switch (operation - 1) {
         case 0:
            return (byte)1;
         case 1:
         case 6:
         default:
            return null;
         case 2:
            // The schema includes ValueVerifier, which checks the status code's enum numbers.
            Object[] objects = new Object[]{"", "", "", ValueVerifier.INSTANCE, ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoStatus();
         case 4:
            return new StatusBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static ProtoStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
