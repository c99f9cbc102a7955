package unnamed;

/** One class found by a DexKitIndex query, as a type descriptor ("Lpkg/Name;"). */
public final class DexClassHit {
    public String descriptor;
}
