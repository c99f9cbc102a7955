/*
 * One function class whose kind picks the body, with the generic fields read as different types
 * for each kind. Kind 0 takes a Long key and removes its entry from the map in values. If the
 * TokenGuard in guard still accepts that entry's token, it zeroes the ScrollAccessor in state and
 * launches a ScrollResetBlock in scope. Every other kind receives an ItemListScope and declares
 * values.size() items, keyed by a ListItemLambda over the list, with an ItemContent body built
 * from the same captures.
 */
package unnamed;

import kotlin.Unit;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

public final class CaptureLambda implements ContinuationFunction {

	public final int kind;
	
	public Object values;
	public Object guard;
	public Object state;
	public Object scope;
	public Object sink;
	
	public int index;
	
	public CaptureLambda(int kind) {
		this.kind = kind;
	}
	
	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0: {
				Long key = (Long) obj;
				Map requestingClass = (Map) this.values;
				TokenGuard jobToken = (TokenGuard) this.guard;
				// 移除 key 对应的项；其 token 仍被接受时，把 value 清零并启动 ScrollResetBlock
				TokenEntry entry = (TokenEntry) requestingClass.remove(key);
				// A key with no entry, or a rejected token, leaves the removal as the only effect.
				if (entry != null ? jobToken.accepts(entry.token) : false) {
					ScrollAccessor scrollAccessor = (ScrollAccessor) this.state;
					scrollAccessor.value = 0.0f;
					StateHolder3 scope = (StateHolder3) this.scope;
					LaunchUtilsKt.launch(scope,
						null,
						new ScrollResetBlock(scrollAccessor, this.index, (ValueProvider) this.sink, null),
						3);
				}
				return unit;
			}
			default: {
				ItemListScope sink = (ItemListScope) obj;
				List<?> values = (List<?>) this.values;
				ScopeHandle scope = (ScopeHandle) this.scope;
				TabRowConfig tabRowSlots = (TabRowConfig) this.state;
				MutableStateValue guard = (MutableStateValue) this.guard;
				int index = this.index;
				Combiner sinkCaptor = (Combiner) this.sink;
				int size = values.size();
				ListItemLambda key2 = new ListItemLambda(6);
				key2.items = values;
				VarHandle.storeStoreFence();

				ItemContent content = new ItemContent();
				content.values = values;
				content.index = index;
				content.guard = guard;
				content.state = tabRowSlots;
				content.scope = scope;
				content.sink = sinkCaptor;
				// Each fence follows a block of field stores and comes before the filled object is
				// passed on.
				VarHandle.storeStoreFence();

				sink.items(size, null, key2, new TrackedLambda(2039820996, true, content));
				return unit;
			}
		}
	}
}
