package unnamed;

/**
 * A small reflection lookup: {@code Reflect.findClass(name).method(m).params(types).find()} gives
 * the method (declared on the class or a superclass, made accessible) or null. The class is looked
 * up in the hooked host's class loader first, then in the framework's.
 */
public final class Reflect {
    public final Class<?> type;

    public Reflect(Class<?> type) {
        this.type = type;
    }

    public static Reflect findClass(String name) {
        ClassLoader host = ObjectUtils.getClassLoader();
        try {
            return new Reflect(Class.forName(name, false, host));
        } catch (ClassNotFoundException e) {
            try {
                return new Reflect(Class.forName(name));
            } catch (ClassNotFoundException e2) {
                throw new IllegalStateException("class not found: " + name, e2);
            }
        }
    }

    public MethodQuery method(String name) {
        return new MethodQuery(type, name);
    }
}
