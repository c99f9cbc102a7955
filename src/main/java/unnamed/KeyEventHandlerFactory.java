/*
 * Builds a key-event handler inside composition. It copies its own configuration fields into a new
 * state holder, together with selection and undo state that are remembered across recompositions,
 * and returns a content function that calls the holder's process method. The fields must be set
 * before invoke is called, because it only reads them.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;

public final class KeyEventHandlerFactory implements Function3 {
    public ShortcutPanelState panelState;
    public SelectionController selectionController;
    public TextFieldValue textFieldValue;
    public boolean readOnly;
    public boolean enabled;
    public OffsetMapping offsetMapping;
    public UndoHistory undoHistory;
    public ContinuationFunction onKeyEvent;
    public int lineLimit;

    @Override
    public final Object invoke(Object obj, Object composerArg, Object changedFlags) {
        ShortcutPanelState shortcutPanelState = this.panelState;
        SelectionController selectionController = this.selectionController;
        TextFieldValue textFieldValue = this.textFieldValue;
        boolean readOnly = this.readOnly;
        boolean enabled = this.enabled;
        OffsetMapping offsetMapping = this.offsetMapping;
        UndoHistory undoHistory = this.undoHistory;
        ContinuationFunction continuationFunction = this.onKeyEvent;
        int lineLimit = this.lineLimit;
        ComposeContentFn composeContentFn = (ComposeContentFn) obj;
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).getClass();
        // Each call opens a replaceable group, so the remembered values below stay in the same
        // slots from one recomposition to the next.
        composer.startReplaceableGroup(851809892);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker emptyMarker = EmptyCompositionKey.EMPTY;
        // The selection state is created only on the first composition; later calls get back the
        // same instance.
        if (rememberedValue == emptyMarker) {
            rememberedValue = new SelectionState();
            composer.updateRememberedValue(rememberedValue);
        }
        SelectionState selectionState = (SelectionState) rememberedValue;
        // This is the second remembered slot, and it is filled with an undo state in the same way.
        // Swapping the two lookups would cast each stored value to the wrong type.
        Object rememberedUndo = composer.rememberedValue();
        if (rememberedUndo == emptyMarker) {
            rememberedUndo = new UndoState();
            composer.updateRememberedValue(rememberedUndo);
        }
        UndoState undoState = (UndoState) rememberedUndo;
        SpringSpecBuilder springSpecBuilder = IdentityUtils.defaultSpec;
        // A fresh holder is built on every call, so it carries the latest field values; only the
        // selection and undo state come from memory.
        TextFieldStateHolder textFieldStateHolder = new TextFieldStateHolder();
        textFieldStateHolder.panelState = shortcutPanelState;
        textFieldStateHolder.selectionController = selectionController;
        textFieldStateHolder.textFieldValue = textFieldValue;
        textFieldStateHolder.readOnly = readOnly;
        textFieldStateHolder.enabled = enabled;
        textFieldStateHolder.selectionState = selectionState;
        textFieldStateHolder.offsetMapping = offsetMapping;
        textFieldStateHolder.undoHistory = undoHistory;
        textFieldStateHolder.undoState = undoState;
        textFieldStateHolder.defaultSpring = springSpecBuilder;
        textFieldStateHolder.onKeyEvent = continuationFunction;
        textFieldStateHolder.lineLimit = lineLimit;
        VarHandle.storeStoreFence();
        // If the composer sees a different holder instance, the function reference is rebuilt, so
        // the handler never points at a stale holder.
        boolean changed = composer.changedInstance(textFieldStateHolder);
        Object rememberedProcessor = composer.rememberedValue();
        if (changed || rememberedProcessor == emptyMarker) {
            // The reference targets the holder's process method, which takes an Android KeyEvent
            // and returns a boolean.
            FunctionReference functionReference = new FunctionReference(1, textFieldStateHolder, TextFieldStateHolder.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 18);
            composer.updateRememberedValue(functionReference);
            rememberedProcessor = functionReference;
        }
        ComposeContentFn callback = AnimationFactory.toComposeFn((ContinuationFunction) (CallableFunction) rememberedProcessor);
        composer.updateBoolean(false);
        return callback;
    }
}
