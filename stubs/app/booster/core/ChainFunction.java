package app.booster.core;

/** Stand-in for a chain step: its label. */
public class ChainFunction {
    public String label;
}
