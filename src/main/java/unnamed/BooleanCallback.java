/*
 * Single-method callback that receives one boolean, passed as the current value.
 */
package unnamed;

public interface BooleanCallback {
    void onValueChanged(boolean currentValue);
}
