package unnamed;

/** The type of ConstraintWidget's pivotHandle; no member of it is used. */
public interface PivotHandle {
}
