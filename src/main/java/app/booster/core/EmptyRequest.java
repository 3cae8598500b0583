/*
 * Builds request messages that start from the default request instance.
 */
package app.booster.core;

public final class EmptyRequest extends ProtoBuilder implements MessageAccessor {
   public EmptyRequest() {
      super(RequestMessage.getDefaultInstance());
   }

   /**
    * This constructor starts from the same default instance as the no-argument one.
    */
   public EmptyRequest(int variant) {
      super(RequestMessage.getDefaultInstance());
   }
}
