/*
 * Modifier element wrapping one ContinuationFunction: create puts it in a new TargetNode, update
 * copies it into an existing node, and equals compares targets by reference.
 */
package unnamed;

final class NodeRef extends ModifierNodeElement {

	public ContinuationFunction target;
	
	@Override
	public final BaseHolder create() {
		TargetNode node = new TargetNode();
		node.target = this.target;
		return node;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NodeRef)) return false;
		ContinuationFunction f2 = ((NodeRef) other).target;
		return this.target == f2;
	}
	
	@Override
	public final void update(BaseHolder node) { ((TargetNode) node).target = this.target; }

	/**
	 * A null target makes this throw NullPointerException, while equals still succeeds.
	 */
	@Override
	public final int hashCode() { return this.target.hashCode(); }

	public NodeRef() {}
}
