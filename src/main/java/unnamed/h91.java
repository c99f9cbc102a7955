/*
 * Four float-returning methods, two of which take a layout direction.
 */
package unnamed;

public interface h91 {
    float a(LayoutDirectionType layoutDirectionType);

    float b(LayoutDirectionType layoutDirectionType);

    float c();

    float d();

}
