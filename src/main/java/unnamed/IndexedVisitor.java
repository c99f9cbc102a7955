/*
 * Visitor whose kind field changes behaviour only in weight, where kind 0 gives 0.0 and any other
 * kind gives 1.0. For every kind, measure, wrap and layout pass this visitor and their argument to
 * LayoutUtils. fold calls the given function with the accumulator first and this visitor second.
 */
package unnamed;

public final class IndexedVisitor implements Visitor {

    /**
     * Shared kind-0 instance, so its weight is 0.0 while every other method still delegates to
     * LayoutUtils.
     */
    public static final IndexedVisitor DEFAULT_INSTANCE = new IndexedVisitor(0);

    public final int kind;

    public IndexedVisitor(int kind) {
        this.kind = kind;
    }

    @Override
    public final ElementChain measure(ElementChain chain) {
        switch (kind) {
            case 0:
            default:
                return LayoutUtils.measure(this, chain);
        }
    }

    @Override
    public final KeyedElement wrap(ElementKey key) {
        switch (kind) {
            case 0:
            default:
                return LayoutUtils.wrap(this, key);
        }
    }

    @Override
    public final Object fold(Func2 initial, Object accumulator) {
        switch (kind) {
            case 0:
            default:
                return initial.invoke(accumulator, this);
        }
    }

    @Override
    public final ElementChain layout(ElementKey key) {
        switch (kind) {
            case 0:
            default:
                return LayoutUtils.layout(this, key);
        }
    }

    @Override
    public final float weight() {
        switch (kind) {
            case 0:
                return 0.0F;
            default:
                return 1.0F;
        }
    }

}
