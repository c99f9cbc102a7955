/*
 * Two float-to-float methods, transform and inverse.
 */
package unnamed;

public interface FloatEasing {
    float transform(float f);

    float inverse(float f);
}
