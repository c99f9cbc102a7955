/*
 * Zero-argument action whose kind selects one operation on the shared state field. The operation
 * can write a fixed Boolean, null or string; flip a Boolean; read the value back; invoke a stored
 * function; or wrap a stored content block in lazy list or grid interval content. Kinds outside 0
 * to 28, negatives included, fall to the default branch, which writes false.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class StateUpdater implements ActionFunction {
    /**
     * Fixed at construction; it selects which operation invoke performs.
     */
    public final int kind;
    /**
     * Must be assigned before invoke, since every kind reads or writes it.
     */
    public MutableState state;

    public StateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0, 1, 5, 13, 14, 17 and 18 write false, as the default does; kinds 2, 3, 15
            // and 16 write true.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 4:
                // Kind 4 clears the state to null.
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 6:
                // Kinds 6 and 7 require a non-null value. On null they log and call
                // Preconditions.unreachable. The null assignment after it runs only if that call
                // returns.
                Object value = this.state.getValue();
                if (value == null) {
                    Logger2.error("Required value was null.");
                    Preconditions.unreachable();
                    value = null;
                }
                return value;
            case 7:
                Object value2 = this.state.getValue();
                if (value2 == null) {
                    Logger2.error("Required value was null.");
                    Preconditions.unreachable();
                    value2 = null;
                }
                return value2;
            case 8:
                // Kinds 8, 9, 12 and 23 invoke the stored function when present and return Unit.
                // Kind 11 does the same but returns true.
                ActionFunction value3 = (ActionFunction) this.state.getValue();
                if (value3 != null) {
                    value3.invoke();
                }
                return UnitValue.INSTANCE;
            case 9:
                ActionFunction value4 = (ActionFunction) this.state.getValue();
                if (value4 != null) {
                    value4.invoke();
                }
                return UnitValue.INSTANCE;
            case 10:
                Boolean value5 = (Boolean) this.state.getValue();
                // Kind 10 unboxes the value only so that null fails with a NullPointerException,
                // then returns the boxed value unchanged.
                value5.booleanValue();
                Boolean bool = value5;
                return bool;
            case 11:
                ActionFunction value6 = (ActionFunction) this.state.getValue();
                if (value6 != null) {
                    value6.invoke();
                }
                Boolean bool2 = Boolean.TRUE;
                return bool2;
            case 12:
                ActionFunction value7 = (ActionFunction) this.state.getValue();
                if (value7 != null) {
                    value7.invoke();
                }
                return UnitValue.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // Kinds 19 and 21 require a stored function and throw a NullPointerException when the
            // state holds null. Kind 19 discards the function's result, and kind 21 returns it.
            case 19:
                ((ActionFunction) this.state.getValue()).invoke();
                return UnitValue.INSTANCE;
            case 20:
                ContinuationFunction executable = (ContinuationFunction) this.state.getValue();
                // Kind 20 builds a lazy grid's interval content, which runs the stored content
                // block on itself before it is returned.
                return new LazyGridIntervalContent(executable);
            case 21:
                return ((ActionFunction) this.state.getValue()).invoke();
            case 22:
                ContinuationFunction action = (ContinuationFunction) this.state.getValue();
                // Kind 22 does the same for a lazy list.
                return new LazyListIntervalContent(action);
            case 23:
                ActionFunction value8 = (ActionFunction) this.state.getValue();
                if (value8 != null) {
                    value8.invoke();
                }
                return UnitValue.INSTANCE;
            case 24:
                // Kinds 24, 25, 27 and 28 write the fixed strings ui, app, all and launcher.
                this.state.setValue("ui");
                return UnitValue.INSTANCE;
            case 25:
                this.state.setValue("app");
                return UnitValue.INSTANCE;
            case 26:
                MutableState mutableState = this.state;
                // Kind 26 flips the Boolean; a null or non-Boolean value fails at the unboxing or
                // the cast.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return UnitValue.INSTANCE;
            case 27:
                this.state.setValue("all");
                return UnitValue.INSTANCE;
            case 28:
                this.state.setValue("launcher");
                return UnitValue.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
