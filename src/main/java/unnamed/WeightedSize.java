/*
 * Computes a value from a tab row's measurement as a base plus a scaled span.
 */
package unnamed;

public final class WeightedSize implements ActionFunction {
    public TabRowConfig owner;
    public float start;
    public float end;

    @Override
    public final Object invoke() {
        TabRowConfig tabRowConfig = this.owner;
        float start = this.start;
        float end = this.end;
        Measurement measurement = tabRowConfig.listState.measurement;
        // The result is heightSource + widthSource × (start + end); for example, 10 + 2 × (1 + 3)
        // = 18.
        return Float.valueOf(measurement.heightSource.getFloatValue() + (measurement.widthSource.getFloatValue() * (start + end)));
    }
}
