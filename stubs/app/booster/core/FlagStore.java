package app.booster.core;

/** Stand-in for the ads SDK's flag store: it loads nothing, so flags read their defaults. */
public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Values values = new Values();

    public static final class Values {
        public Object get(Flag flag) { return flag.defaultValue; }

        public Object read(Flag flag) { return get(flag); }
    }
}
