/*
 * Turns an incoming result into an event built from the request context and sends it to the sink.
 */
package app.booster.core;

public final class SignalForwarder implements ResultListener {
   public final RequestContext context;
   public final EventSink sink;
   public final EventBuilder builder;
   public final RequestDetails details;

   @Override
   public final void forward(ResultData result) {
      // The result itself is not used; only the context and the label captured at construction go
      // into the event.
      this.sink.send(this.builder.build(this.context, null, this.details.label));
   }

   public SignalForwarder(RequestContext context, EventSink sink, EventBuilder builder) {
      this.context = context;
      this.sink = sink;
      this.builder = builder;
      // The details must be RequestDetails, or this cast throws.
      this.details = (RequestDetails)context.source.details;
   }
}
