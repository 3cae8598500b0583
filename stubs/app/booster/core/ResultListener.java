package app.booster.core;

/** Stand-in for the ads SDK's result listener. */
public interface ResultListener {
    void forward(ResultData result);
}
