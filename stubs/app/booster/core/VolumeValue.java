package app.booster.core;

/** Stand-in for the settings proto's volume enum value. */
public class VolumeValue {
    public int number;
}
