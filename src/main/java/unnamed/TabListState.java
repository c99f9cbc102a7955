package unnamed;

/** The list state a TabRowConfig holds; WeightedSize reads its measurement. */
public class TabListState {
    public Measurement measurement;
}
