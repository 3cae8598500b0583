package app.booster.core;

import androidx.core.view.ContentInfoCompat;

/** Stand-in for the receive-content payload. */
public class ContentPayload {
    public ContentInfoCompat info;
}
