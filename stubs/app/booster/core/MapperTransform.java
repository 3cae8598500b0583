package app.booster.core;

/** Stand-in for a transform that hands on to a chain mapper. */
public record MapperTransform(ChainMapper mapper) implements Transform {
    public Object apply(Object input) { return mapper.map(input); }
}
