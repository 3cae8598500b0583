package app.booster.core;

/** Stand-in for the ads SDK's chain mapper. */
public interface ChainMapper {
    Object map(Object input);
}
