package unnamed;

/** kotlin.jvm.functions.Function1 (the same library type as ContinuationFunction). */
public interface Func1 extends ContinuationFunction {
}
