package app.booster.core;

import java.util.ArrayList;

/** Stand-in for protobuf lite's array list. */
public final class ProtoArrayList extends ArrayList<Object> implements ProtoList {
    /**
     * EMPTY here is an ordinary mutable list that any caller can add to, unlike protobuf lite's
     * shared empty list, which is immutable and throws UnsupportedOperationException on any
     * change.
     */
    public static final ProtoArrayList EMPTY = new ProtoArrayList();
}
