/*
 * Freezes a StatsBuilder's counters, strings and flags into final fields, replacing the builder's
 * start and end times with their difference.
 */
package app.booster.core;

/** Copy of the values of a {@link StatsBuilder} taken at construction. */
public final class StatsSnapshot {

  public final int count;

  public final long durationMillis;

  public final int code;

  public final String title;

  public final String summary;

  public final String author;

  public final String source;

  public final String tag;

  public final String category;

  public final String locale;

  public final boolean active;

  public final int priority;

  public final int retries;

  public StatsSnapshot(StatsBuilder builder) {
    this.count = builder.count;
    // For example, startTime 1000 and endTime 1750 give 750; an endTime before startTime gives a
    // negative duration.
    this.durationMillis = builder.endTime - builder.startTime;
    this.active = builder.active;
    this.priority = builder.priority;
    this.retries = builder.retries;
    this.code = builder.code;
    this.title = builder.title;
    this.summary = builder.summary;
    this.author = builder.author;
    this.source = builder.source;
    this.tag = builder.tag;
    this.category = builder.category;
    this.locale = builder.locale;
  }
}
