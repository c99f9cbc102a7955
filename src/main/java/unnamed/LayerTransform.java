package unnamed;

/** The layer DispatchingFunction cases 24-26 move by a threshold distance: across, down and in scale. */
public interface LayerTransform {
    void moveX(float x);

    void moveY(float y);

    void resize(float scale);
}
