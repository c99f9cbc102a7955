/*
 * Final subclass of BinderBase that adds no members and inherits all of its behaviour.
 */
package unnamed;

public final class DefaultLaunchBinder extends BinderBase {}
