/*
 * Abstract subclass of CharMatchers that adds no members of its own.
 */
package unnamed;

public abstract class AbstractEmptyBase extends CharMatchers {
}
