/*
 * Contract for four int-to-int operations that implementations supply.
 */
package unnamed;

public interface IntTransform {
    int scaleUp(int i);
    int scaleDown(int i);
    int clampMin(int i);
    int clampMax(int i);
}
