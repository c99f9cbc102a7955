package com.galrivex.hypersidebar.anchor;

import java.util.concurrent.ConcurrentHashMap;

/** Reflection facts about the host's classes, read through its class loader. */
public final class ReflectFacts {
    public ClassLoader classLoader;
    /** Declared method signatures per class name, shared by all callers of matchesRole. */
    public final ConcurrentHashMap classMethodCache = new ConcurrentHashMap();

    /** The class, not initialised, or null when it cannot be loaded. */
    public final Class<?> findClass(String name) {
        try {
            return Class.forName(name, false, classLoader);
        } catch (Throwable t) {
            return null;
        }
    }

    public final String superclassName(String name) {
        Class<?> type = findClass(name);
        if (type == null) {
            return null;
        }
        Class<?> superclass = type.getSuperclass();
        return superclass != null ? superclass.getName() : null;
    }
}
