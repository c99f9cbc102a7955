package unnamed;

/** The target type TextInputFilter.accept takes; no member of it is used. */
public interface SpannedText {
}
