package unnamed;

public abstract class dy1 extends ur implements ya0 {
    public final int g;

    public dy1(int arity, tr completion) {
        super(completion);
        this.g = arity;
    }

    @Override
    public final int c() {
        return g;
    }

    @Override
    public final String toString() {
        // When d is null, wh1.a formats the text instead of the superclass.
        if (d == null) {
            return wh1.a(this);
        }
        return super.toString();
    }
}
