package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt; also the base of EmptyState2 (isReady, getValue) and StateBackedValue (accepts,
 * currentValue), each overriding its two; nothing calls them on the base.
 */
public abstract class CollectionUtils {
    public boolean isReady(Slot slot) {
        throw new UnsupportedOperationException();
    }

    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    public boolean accepts(MarkerToken token) {
        throw new UnsupportedOperationException();
    }

    public Object currentValue() {
        throw new UnsupportedOperationException();
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** ComposableLambdaKt.rememberComposableLambda(key, true, block) (the lambda is tracked). */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same remembered, tracked composable lambda under the name the rows use. */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** A new ArrayList to fill. */
    public static java.util.ArrayList createStringList() {
        return new java.util.ArrayList();
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List listOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.createListBuilder(), finished by build. */
    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    /** CollectionsKt.throwIndexOverflow: an index counter went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.throwCountOverflow: a count went past Int.MAX_VALUE. */
    public static void j0() {
        CollectionsKt.throwCountOverflow();
    }

    /** ArraysKt.asList: the array as a fixed-size list. */
    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** ArraysKt.asList under its short name. */
    public static List Z(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** SetsKt.emptySet: the shared empty set. */
    public static <T> java.util.Set<T> newEmptySet() {
        return kotlin.collections.SetsKt.emptySet();
    }

    /** CollectionsKt.listOf(element): a list of one element. */
    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }
}
