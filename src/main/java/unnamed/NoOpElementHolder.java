/*
 * Context element that wraps a single NoOpElement reference.
 */
package unnamed;

public final class NoOpElementHolder implements ContextElement {
   public final NoOpElement repository;

   public NoOpElementHolder(NoOpElement repository) {
      this.repository = repository;
   }
}
