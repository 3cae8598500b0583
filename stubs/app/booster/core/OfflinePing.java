package app.booster.core;

/** Stand-in for the ads SDK's buffered offline ping. */
public class OfflinePing {
    public long timestamp;
    public String queryId;
    public String url;
    public int eventState;
}
