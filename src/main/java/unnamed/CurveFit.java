package unnamed;

/** The type of ConstraintWidget's curveSpec; no member of it is used. */
public interface CurveFit {
}
