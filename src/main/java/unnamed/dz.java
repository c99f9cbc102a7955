package unnamed;

/**
 * Resume frame that stores the result in i, sets the top bit of j and calls mz.a again with
 * itself.
 */
public final class dz extends ur {
    public jy1 g;
    public th1 h;
    public Object i;
    public int j;

    @Override
    public final Object r(Object result) {
        this.i = result;
        j |= 0x80000000;
        return mz.a(null, 0L, this);
    }

    public dz(tr completion) {
        super(completion);
    }
}
