/*
 * Abstract extension of CharMatchers that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTaskBase extends CharMatchers {}
