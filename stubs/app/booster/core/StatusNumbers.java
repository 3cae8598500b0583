package app.booster.core;

/** Stand-in for a proto enum's number lookup: 0 for an unknown (negative) number, else number + 1. */
public interface StatusNumbers {
    static int fromNumber(int number) { return number < 0 ? 0 : number + 1; }
}
