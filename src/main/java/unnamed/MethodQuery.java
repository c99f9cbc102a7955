package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

/** A method lookup by name and, when params was given, by exact parameter types (see Reflect). */
public final class MethodQuery {
    public final Class<?> type;
    public final String name;
    public Class<?>[] params;

    public MethodQuery(Class<?> type, String name) {
        this.type = type;
        this.name = name;
    }

    public MethodQuery params(Class<?>... types) {
        this.params = types;
        return this;
    }

    /** The first matching method of the class or its superclasses, accessible; null when none. */
    public Object find() {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && (params == null || Arrays.equals(m.getParameterTypes(), params))) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        return null;
    }
}
