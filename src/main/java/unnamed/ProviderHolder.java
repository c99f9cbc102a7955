/*
 * Node type carrying one mutable contentProvider field and no methods of its own.
 */
package unnamed;

public final class ProviderHolder extends NodeBase implements NodeMarker {
    public ComposeFunction3 contentProvider;
}
