/*
 * A single shared instance whose m override has an empty body.
 */
package unnamed;

public final class NoOpCallback extends SwitchPreference {

	public static final NoOpCallback INSTANCE = new NoOpCallback();

	@Override
	public final void m() {
	}
}
