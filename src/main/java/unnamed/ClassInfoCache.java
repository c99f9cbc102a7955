/*
 * Works out, once per observer class, which of two dispatch types applies and caches it as 1 or 2
 * in CALLBACK_CACHE. Type 2 means adapter constructors were found and stored in
 * ADAPTER_CONSTRUCTORS. They come either from a generated adapter class in the observer's package
 * or, merged, from the observer's listener supertypes. Type 1 covers classes with no canonical
 * name, classes with a LifecycleEventMarker method, and classes with no listener supertype or with
 * one that resolves to type 1. Supertypes are resolved recursively first, so their entries exist
 * before a subclass reads them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ClassInfoCache {

    /**
     * Maps an observer class to its Integer type. Once a class is stored here, later calls return
     * without any reflection.
     */
    public static final HashMap CALLBACK_CACHE = new HashMap<>();

    /**
     * Maps each class cached as type 2 to its list of adapter constructors. Both places that set
     * type 2 store a list here first, which the supertype lookups below depend on.
     */
    public static final HashMap ADAPTER_CONSTRUCTORS = new HashMap<>();

    /**
     * Calls the given constructor with the observer as its only argument. The three checked
     * reflective failures are rethrown wrapped in RuntimeException.
     */
    public static void createGeneratedAdapter(Constructor constructor, LifecycleListener observer) {
        try {
            constructor.newInstance(observer);
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int getObserverConstructorType(Class cls) {
        HashMap hashMap = CALLBACK_CACHE;
        Integer num = (Integer) hashMap.get(cls);
        if (num != null) {
            return num.intValue();
        }
        int type = 1;
        // Anonymous and local classes have no canonical name, so they skip every lookup and are
        // cached as type 1.
        if (cls.getCanonicalName() != null) {
            List list = null;
            Constructor constructor;
            try {
                Package pkg = cls.getPackage();
                String canonicalName = cls.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                if (name.length() != 0) {
                    // Drops the package prefix and its dot. For a.b.Outer.Inner in package a.b
                    // this leaves Outer.Inner, which becomes the adapter name after
                    // ReplaceUtils.replace with "." and "_" and the _LifecycleAdapter suffix.
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                String adapterName = ReplaceUtils.replace(canonicalName, ".", "_").concat("_LifecycleAdapter");
                // The adapter is looked up in the observer's own package and must declare a
                // constructor taking the observer class. A missing class just means no adapter. A
                // missing constructor is rethrown unchecked.
                constructor = Class.forName(name.length() != 0 ? name + "." + adapterName : adapterName).getDeclaredConstructor(cls);
                // Opened so that a non-public adapter constructor can still be called through
                // reflection.
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
                constructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            HashMap hashMap2 = ADAPTER_CONSTRUCTORS;
            if (constructor != null) {
                hashMap2.put(cls, CollectionUtils.listOf(constructor));
                type = 2;
            } else {
                CallbackInfoCache infoCache = CallbackInfoCache.INSTANCE;
                HashMap hashMap3 = infoCache.hasLifecycleMethods;
                Boolean bool = (Boolean) hashMap3.get(cls);
                boolean hasMethods;
                // A null entry means the class has not been scanned yet. A cached FALSE skips the
                // reflective scan entirely.
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e2) {
                        // getDeclaredMethods fails as a whole when any method signature refers to
                        // a class missing at run time, so the error is rethrown as
                        // IllegalArgumentException with guidance.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e2);
                    }
                    hasMethods = false;
                    boolean found = false;
                    for (Method method : declaredMethods) {
                        if (((LifecycleEventMarker) method.getAnnotation(LifecycleEventMarker.class)) != null) {
                            // On the first marked method, the already fetched method array goes to
                            // createInfo and the scan stops. Only the negative result is recorded
                            // in this method.
                            infoCache.createInfo(cls, declaredMethods);
                            hasMethods = true;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        hashMap3.put(cls, Boolean.FALSE);
                    }
                } else {
                    hasMethods = bool;
                }
                // With marked methods present the type stays 1. Without them, the answer is built
                // from the superclass and interfaces that are listener types.
                if (!hasMethods) {
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                        // A single type-1 listener supertype makes this class type 1 as well,
                        // cached before returning.
                        if (getObserverConstructorType(superclass) == 1) {
                            hashMap.put(cls, type);
                            return type;
                        }
                        Object obj = hashMap2.get(superclass);
                        // getClass on the cached entry throws a NullPointerException if no list is
                        // stored.
                        obj.getClass();
                        // The superclass list is copied into a new ArrayList, so the interface
                        // constructors added below never change the superclass's cached list.
                        list = new ArrayList((Collection) obj);
                    }
                    Class<?>[] interfaces = cls.getInterfaces();
                    for (Class<?> cls2 : interfaces) {
                        if (cls2 != null && LifecycleListener.class.isAssignableFrom(cls2)) {
                            if (getObserverConstructorType(cls2) == 1) {
                                hashMap.put(cls, type);
                                return type;
                            }
                            if (list == null) {
                                list = new ArrayList();
                            }
                            Object obj2 = hashMap2.get(cls2);
                            obj2.getClass();
                            // Interface constructors are appended in declaration order after any
                            // from the superclass. A constructor shared through several paths is
                            // added once per path.
                            list.addAll((Collection) obj2);
                        }
                    }
                    // A null list means no listener supertype was found, so the class keeps type
                    // 1.
                    if (list != null) {
                        hashMap2.put(cls, list);
                        type = 2;
                    }
                }
            }
        }
        hashMap.put(cls, type);
        return type;
    }
}
