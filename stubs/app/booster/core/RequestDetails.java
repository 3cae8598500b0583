package app.booster.core;

/** Stand-in for the ads SDK's request details. */
public class RequestDetails {
    public String label;
}
