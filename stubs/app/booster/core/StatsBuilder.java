package app.booster.core;

/** Stand-in for the stats builder: the values a StatsSnapshot copies. */
public class StatsBuilder {
    public int count, code, priority, retries;
    public long startTime, endTime;
    public boolean active;
    public String title, summary, author, source, tag, category, locale;
}
