package app.booster.core;

/** Stand-in for the Play services task owner. */
public class TaskOwner {
    public TaskHandle handle;
}
