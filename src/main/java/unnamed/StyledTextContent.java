package unnamed;

public final class StyledTextContent implements TriFunction {

    public String text;
    public ContentBrush brush;
    public TextAppearance textStyle;
    public float fontSize;
    public long letterSpacing;
    public MutableStateValue visible;

    @Override
    public final Object invoke(Object content, Object composer, Object changed) {
        String str = text;
        ContentBrush contentBrush = brush;
        TextAppearance appearance = textStyle;
        float f = fontSize;
        long j = letterSpacing;
        ValueProvider valueProvider = visible;
        ContentLambda lambda = (ContentLambda) content;
        RecomposeHost host = (RecomposeHost) composer;
        int flags = (Integer) changed;
        lambda.getClass();
        // When bits 1 and 2 are both clear, the change state of lambda is computed: 4 means
        // changed, 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= host.changedInstance(lambda) ? 4 : 2;
        }
        if (host.shouldRun(flags & 1, (flags & 0x13) != 18)) {
            // The shift passes the lambda's change bits on in bits 25 to 27. For example, flags 2
            // gives 0x2000000.
            AnimationFactory.drawStyledText(str, contentBrush, appearance, f, j, (Boolean) valueProvider.getValue(), lambda, host, flags << 24 & 0xe000000);
        } else {
            host.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
