package app.booster.core;

import android.content.Context;

/** Stand-in for the ads SDK's context task. */
public record ContextTask(Context context, SharedExecutor executor) {}
