/*
 * Key whose equality, hash and text all come from its wrapped string.
 */
package app.booster.core;

/** {@link Keyed} implementation backed by a {@link String String}. */
public final class StringKey implements Keyed {
    public final String value;

    public StringKey(String value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // value must be non-null, since equals and hashCode both dereference it. A StringKey only
        // ever equals another StringKey.
        if (o instanceof StringKey) {
            StringKey that = (StringKey) o;
            return value.equals(that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
