/*
 * A context element that acts as its own one-entry context: getKey returns its key, plus, get and
 * minusKey hand this element to CoreUtils, and fold applies the operation once with initial and
 * this.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements ContextElement {

	public ContextKey key;

	public AbstractContextElement() {
		ComposeKeys composeKeys = ComposeKeys.DEFAULT;
		this.key = composeKeys;
	}

	@Override
	public final ContextKey getKey() {
		return this.key;
	}

	@Override
	public final ScrollConfig plus(ScrollConfig other) {
		return CoreUtils.plus(this, other);
	}

	@Override
	public ContextElement get(ContextKey key) {
		return CoreUtils.getElement(this, key);
	}

	@Override
	public final Object fold(Function2 operation, Object initial) {
		return operation.invoke(initial, this);
	}

	@Override
	public ScrollConfig minusKey(ContextKey key) {
		return CoreUtils.minusKey(this, key);
	}

	/**
	 * Unlike the no-argument constructor, this one leaves key null until a subclass assigns it.
	 */
	public AbstractContextElement(int unused) {
	}
}
