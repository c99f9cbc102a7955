/*
 * Declares one measuring step: a measure scope and long constraints in, a zv0 out.
 */
package unnamed;

public interface SizeMeasurer {
    zv0 measure(mo0 measureScope, long constraints);
}
