package unnamed;

/**
 * kotlin.jvm.functions.Function0 (through SizeProvider, another name of it: the top bar casts the
 * app's ActionFunction callbacks to SizeProvider when it hands them to its icon buttons).
 */
public interface ActionFunction extends SizeProvider {
}
