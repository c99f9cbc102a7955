/*
 * Abstract subclass of AbstractTaskBase that adds no members.
 */
package unnamed;

public abstract class SuspendLambdaBase extends AbstractTaskBase {}
