package app.booster.core;

import android.view.View;

/** Stand-in for the receive-content listener. */
public interface ContentReceiveListener {
    ContentPayload onReceiveContent(View view, ContentPayload payload);
}
