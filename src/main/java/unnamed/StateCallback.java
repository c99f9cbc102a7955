/*
 * Single callback type whose tag picks one of five actions, all of them on the shared CursorRange.
 * These actions are storing layout coordinates, handling a new text value, performing an action
 * with or without returning its result, and setting focus.
 */
package unnamed;

public final class StateCallback implements UnaryFunction {
    /**
     * Must be assigned before invoke, because every branch reads from it.
     */
    public CursorRange navigatorProperties;
    public final int tag;

    public StateCallback(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object context) {
        int tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        CursorRange navigatorProperties = this.navigatorProperties;
        switch (tag) {
            case 0: {
                LayoutCoords coordinates = (LayoutCoords) context;
                TextLayoutHolder holder = navigatorProperties.layoutHolder();
                // If no layout holder exists yet, the coordinates are dropped.
                if (holder != null) {
                    holder.coordinates = coordinates;
                }
                return unit;
            }
            case 1: {
                MutableValue handlesVisible = navigatorProperties.selectionVisible;
                TextValue it = (TextValue) context;
                String newText = it.annotated.text;
                AnnotatedText previous = navigatorProperties.lastText;
                // Only the plain text is compared. With no previous value the comparison is
                // against null, so any non-null new text counts as changed.
                boolean shouldCloseDrop = ObjectUtils.equal(newText, previous != null ? previous.text : null);
                // text changed: drop handles and hide whichever overlay is showing
                if (!shouldCloseDrop) {
                    navigatorProperties.handleState.setValue(HandleState.None);
                    if ((Boolean) handlesVisible.getValue()) {
                        handlesVisible.setValue(Boolean.FALSE);
                    } else {
                        navigatorProperties.toolbarVisible.setValue(Boolean.FALSE);
                    }
                }
                // Both ranges are reset even when the text is unchanged. The new value is then
                // forwarded, and the scope is invalidated only if it has an owner.
                long zero = TextSpanRange.ZERO;
                navigatorProperties.selectionRange.setValue(TextSpanRange.box(zero));
                navigatorProperties.composedRange.setValue(TextSpanRange.box(zero));
                navigatorProperties.onValueChange.invoke(it);
                ScopeHandle scope = navigatorProperties.scope;
                ScopeOwner owner = scope.owner;
                if (owner != null) {
                    owner.invalidate(scope, null);
                }
                return unit;
            }
            case 2: {
                ActionEvent event = (ActionEvent) context;
                navigatorProperties.actions.perform(event.action);
                return unit;
            }
            case 3: {
                ActionEvent event = (ActionEvent) context;
                // Unlike tag 2, this branch returns whatever perform returned instead of the unit
                // value.
                return navigatorProperties.actions.perform(event.action);
            }
            default: {
                Boolean value = (Boolean) context;
                // Unboxing throws if the value is null, before focus is updated.
                value.booleanValue();
                navigatorProperties.focused.setValue(value);
                return unit;
            }
        }
    }
}
