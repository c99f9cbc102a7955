package unnamed;

/** The curve an AnimationSource hands out; no member of it is used. */
public interface CurveSpec {
}
