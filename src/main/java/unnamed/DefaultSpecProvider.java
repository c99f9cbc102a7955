/*
 * Stateless singleton whose getState always returns the shared ScrollConfigs.DEFAULT.
 */
package unnamed;

public final class DefaultSpecProvider implements StateHolder3 {
   public static final DefaultSpecProvider INSTANCE = new DefaultSpecProvider();

   @Override
   public final ScrollConfig getState() {
      return ScrollConfigs.DEFAULT;
   }
}
