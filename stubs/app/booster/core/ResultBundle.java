package app.booster.core;

import android.os.Bundle;

/** Stand-in for the Play services result bundle. */
public record ResultBundle(Bundle bundle, ResultEntry[] entries, int code, ResultItem item) {}
