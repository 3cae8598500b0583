package app.booster.core;

import android.os.Handler;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Google API manager: its handler and its clients by API key. */
public class ApiManager {
    public Handler handler;
    public final Map<ApiIdentifier<?>, ManagedClient> clients = new HashMap<>();
}
