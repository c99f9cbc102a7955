/*
 * Suspend-lambda body with three behaviours chosen by mode. Mode 0 captures a list source and a
 * cancelable callback, and once it has a scope it launches two ListTask variants (1 and 2) in that
 * scope. Modes 1 and 2 add a settings holder or a list-item holder to a list, but only when a
 * boolean state is true and no entry with the same id is present. invoke builds a fresh copy
 * through create and then runs invokeSuspend on it once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ListUpdateCoroutine extends AbstractLabeledContinuation implements Function2 {
    public final int mode;
    /**
     * In mode 0 this holds the task scope that create stores. In modes 1 and 2 it holds the
     * boolean state that decides whether anything is added.
     */
    public Object flagState;
    /**
     * In mode 0 this is the ListSource that both launched tasks share. In modes 1 and 2 it is the
     * target list.
     */
    public final Object listOrSource;
    /**
     * In mode 0 this is the CancelableCallback. In mode 1 it is a SettingsHolder and in mode 2 a
     * ListItemHolder, which is cast back according to mode.
     */
    public final Object item;

    /**
     * Mode 0 constructor. The scope is not set here; create fills flagState in later.
     */
    public ListUpdateCoroutine(ListSource source, CancelableCallback callback, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.listOrSource = source;
        this.item = callback;
    }

    /**
     * Constructor for modes 1 and 2. kind becomes mode, so it decides which holder type item is
     * cast to later.
     */
    public ListUpdateCoroutine(MutableStateValue state, List list, Object element, Continuation continuation, int kind) {
        super(2, continuation);
        this.mode = kind;
        this.flagState = state;
        this.listOrSource = list;
        this.item = element;
    }

    /**
     * Returns a new instance that carries the same captured values and the given continuation, so
     * each invoke starts from clean state. Only mode 0 keeps the scope argument, by storing it in
     * flagState. Modes 1 and 2 ignore the scope.
     */
    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return switch (mode) {
            case 0 -> {
                ListUpdateCoroutine task = new ListUpdateCoroutine((ListSource) listOrSource, (CancelableCallback) item, continuation);
                task.flagState = scope;
                yield task;
            }
            case 1 -> new ListUpdateCoroutine((MutableStateValue) flagState, (List) listOrSource, (SettingsHolder) item, continuation, 1);
            default -> new ListUpdateCoroutine((MutableStateValue) flagState, (List) listOrSource, (ListItemHolder) item, continuation, 2);
        };
    }

    @Override
    public final Object invokeSuspend(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        return switch (mode) {
            case 0 -> {
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                // Rethrows if o carries a failure, before any task is launched.
                FailureFactory.throwOnFailure(o);
                TaskScope scope = (TaskScope) this.flagState;
                DispatchMode mode = DispatchMode.DEFAULT;
                ListSource source = (ListSource) this.listOrSource;
                CancelableCallback callback = (CancelableCallback) this.item;
                // Both launches share the same source and callback and differ only in the ListTask
                // variant. The first launch's job is dropped, and the second launch's job becomes
                // the result.
                LaunchUtilsKt.launch(scope, null, new ListTask(source, callback, null, 1), 1);
                yield LaunchUtilsKt.launch(scope, null, new ListTask(source, callback, null, 2), 1);
            }
            case 1 -> {
                SettingsHolder settingsHolder = (SettingsHolder) item;
                List list = (List) listOrSource;
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                FailureFactory.throwOnFailure(o);
                // Example: the state is true and the list holds ids 3 and 5. An item with id 5
                // makes the loop return early without adding anything. An item with id 7 is
                // appended, giving 3, 5, 7. If the state is false, nothing happens at all.
                if (((Boolean) ((MutableStateValue) flagState).getValue()).booleanValue()) {
                    // Only add the entry when no entry with the same id is present
                    if (list == null || !list.isEmpty()) {
                        for (Object entry : list) {
                            if (((SettingsHolder) entry).id == settingsHolder.id) {
                                yield unit;
                            }
                        }
                    }
                    // Reached only after the loop found no matching id, so an id is never added
                    // twice by this path.
                    list.add(settingsHolder);
                }
                yield unit;
            }
            default -> {
                ListItemHolder listItemHolder = (ListItemHolder) item;
                List items = (List) listOrSource;
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                FailureFactory.throwOnFailure(o);
                // Same gating and id check as mode 1, applied to ListItemHolder entries.
                if (((Boolean) ((MutableStateValue) this.flagState).getValue()).booleanValue()) {
                    // Only add the entry when no entry with the same id is present
                    if (items == null || !items.isEmpty()) {
                        for (Object entry : items) {
                            if (((ListItemHolder) entry).id == listItemHolder.id) {
                                yield unit;
                            }
                        }
                    }
                    items.add(listItemHolder);
                }
                yield unit;
            }
        };
    }

    /**
     * o is the scope and o2 the continuation. Mode 0 returns whatever invokeSuspend yields, which
     * is the second launch's job. Modes 1 and 2 always return Unit.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        return switch (mode) {
            case 0 -> ((ListUpdateCoroutine) create((Continuation) o2, (TaskScope) o)).invokeSuspend(unitValue);
            case 1 -> {
                ((ListUpdateCoroutine) create((Continuation) o2, (TaskScope) o)).invokeSuspend(unitValue);
                yield unitValue;
            }
            default -> {
                ((ListUpdateCoroutine) create((Continuation) o2, (TaskScope) o)).invokeSuspend(unitValue);
                yield unitValue;
            }
        };
    }
}
