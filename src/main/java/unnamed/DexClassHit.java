package unnamed;

/** One class found by a DexKit query (RecyclableBridge), as a type descriptor ("Lpkg/Name;"). */
public final class DexClassHit implements ClassEntry {
    public String descriptor;

    /** The class of a cached name ("pkg.Name"). */
    public static DexClassHit ofName(String name) {
        DexClassHit hit = new DexClassHit();
        hit.descriptor = "L" + name.replace('.', '/') + ";";
        return hit;
    }

    /** pkg.Name, the form the anchor cache stores. */
    @Override
    public final String name() {
        return descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
    }
}
