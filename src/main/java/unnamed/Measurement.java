package unnamed;

import androidx.compose.runtime.FloatState;

/** The height and width states of a tab row's measurement, as WeightedSize reads them. */
public class Measurement {
    public FloatState heightSource;
    public FloatState widthSource;
}
