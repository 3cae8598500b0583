package app.booster.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for protobuf lite's message base: default instances by class. */
public abstract class ProtoMessage {
    static final Map<Class<?>, ProtoMessage> defaults = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ProtoMessage instance) { defaults.put(type, instance); }

    public abstract Object dynamicMethod(ProtoMessage message, int operation);
}
