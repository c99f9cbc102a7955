/*
 * Semantics node for an editable text field in the shortcut settings. applyProperties publishes
 * the field's text, input text, selection, data type, autofill value and content type. It then
 * registers action handlers such as text layout, selection, set and insert text, IME action,
 * click, long click, copy, cut and paste, and each handler is a small task holding a reference
 * back to this node. Which actions are offered depends on expanded, which is published as the
 * editable flag, and on the selection. addTextNode pushes new text either through an active input
 * connection or straight to the value-change callback.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ShortcutSettingsNode extends BaseLayoutNode implements LayoutNodeContract {
    public SelectionController host;
    public boolean expanded;
    public LayoutContext dispatcher;
    public ShortcutConfig config;
    public ShortcutPanelState layoutNode;

    public NavAction modelState;

    public TextFieldValue sizeSpec;

    public LabelSpec labelSpec;

    @Override
    public final boolean mergesDescendants() {
        return true;
    }

    @Override
    public final void applyProperties(LayoutSpec spec) {
        TextFieldValue value = this.sizeSpec;
        LayoutKey[] keys = LayoutHelper.keys;
        PropertyKey editableTextProperty = LayoutPropertyKeys.editableText;
        LayoutKey editableTextKey = LayoutHelper.keys[18];
        AnnotatedString text = value.a;
        editableTextProperty.getClass();
        // The editable-text property gets the text of the current field value.
        spec.set(editableTextProperty, text);

        AnnotatedString label = this.labelSpec.text;
        PropertyKey inputTextProperty = LayoutPropertyKeys.inputText;
        LayoutKey inputTextKey = LayoutHelper.keys[19];
        inputTextProperty.getClass();
        // The input-text property comes from labelSpec, not from the field value.
        spec.set(inputTextProperty, label);

        long selection = this.sizeSpec.b;
        PropertyKey selectionProperty = LayoutPropertyKeys.selectionRange;
        LayoutKey selectionKey = LayoutHelper.keys[20];
        TextRange selectionRange = TextRange.a(selection);
        selectionProperty.getClass();
        spec.set(selectionProperty, selectionRange);

        DataType.companion.getClass();
        // Marks the node's data type as text.
        LayoutHelper.setDataType(spec, DataTypeCompanion.TEXT);

        // Autofill receives the same text as the editable-text property, wrapped as a platform
        // AutofillValue.
        LayoutHelper.setAutofillValue(spec, new AutofillTextValue(AutofillValue.forText(IdentityUtils.textOf(this.sizeSpec.a))));

        // TextNodeLambda variants 0 to 3 each capture this node. The store fence makes sure the
        // node field is written before the handler is stored in the spec.
        TextNodeLambda layoutResultAction = new TextNodeLambda(0);
        layoutResultAction.node = this;
        VarHandle.storeStoreFence();

        LayoutHelper.setLayoutResultAction(spec, layoutResultAction);

        // The input type code decides which content type is published
        int inputType = this.config.inputType;
        // Maps the input type to a content type: 6 gives email, 7 or 8 give password, and 4 gives
        // phone. Any other value sets no content type.
        if (inputType == 6) {
            IconStyles.companion.getClass();
            IconStyle emailStyle = IconStyle.EMAIL;
            LayoutHelper.setContentType(spec, emailStyle);
        } else if (inputType == 7 || inputType == 8) {
            IconStyles.companion.getClass();
            IconStyle passwordStyle = IconStyle.PASSWORD;
            LayoutHelper.setContentType(spec, passwordStyle);
        } else if (inputType == 4) {
            IconStyles.companion.getClass();
            IconStyle phoneStyle = IconStyle.PHONE;
            LayoutHelper.setContentType(spec, phoneStyle);
        }

        // When expanded is false the node is marked disabled. Below, editable is then false, and
        // set text, insert text, cut and paste are not registered.
        if (!this.expanded) {
            spec.set(LayoutPropertyKeys.disabled, UnitValue.INSTANCE);
        }

        boolean editable = this.expanded;
        PropertyKey editableProperty = LayoutPropertyKeys.editable;
        LayoutKey editableKey = LayoutHelper.keys[28];
        Boolean editableValue = Boolean.valueOf(editable);
        editableProperty.getClass();
        spec.set(editableProperty, editableValue);

        TextNodeLambda selectionAction = new TextNodeLambda(1);
        selectionAction.node = this;
        VarHandle.storeStoreFence();

        LayoutHelper.setSelectionAction(spec, selectionAction);

        // Set text and insert text are registered only when the field is editable.
        if (editable) {
            TextNodeLambda setTextAction = new TextNodeLambda(2);
            setTextAction.node = this;
            VarHandle.storeStoreFence();

            PropertyKey setTextProperty = ActionKeys.setText;
            ActionEntry setTextEntry = new ActionEntry(null, setTextAction);
            spec.set(setTextProperty, setTextEntry);

            TextNodeLambda insertTextAction = new TextNodeLambda(3);
            insertTextAction.node = this;
            VarHandle.storeStoreFence();

            PropertyKey insertTextProperty = ActionKeys.insertText;
            ActionEntry insertTextEntry = new ActionEntry(null, insertTextAction);
            spec.set(insertTextProperty, insertTextEntry);
        }

        // The set-selection handler is registered whether or not the field is editable.
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(2);
        composeContentLambda.captured = this;
        VarHandle.storeStoreFence();

        PropertyKey setSelectionProperty = ActionKeys.setSelection;
        ActionEntry setSelectionEntry = new ActionEntry(null, composeContentLambda);
        spec.set(setSelectionProperty, setSelectionEntry);

        // config.actionType becomes the published IME action, and PaneActionTask variant 6 handles
        // that action.
        int actionType = this.config.actionType;
        PaneActionTask imeTask = new PaneActionTask(6);
        imeTask.target = this;
        VarHandle.storeStoreFence();

        spec.set(LayoutPropertyKeys.imeAction, NavHelper.valueOf(actionType));

        PropertyKey imeActionProperty = ActionKeys.onImeAction;
        ActionEntry imeActionEntry = new ActionEntry(null, imeTask);
        spec.set(imeActionProperty, imeActionEntry);

        PaneActionTask clickTask = new PaneActionTask(7);
        clickTask.target = this;
        VarHandle.storeStoreFence();

        // The click action is always registered, with a null label.
        LayoutHelper.setClickAction(spec, null, clickTask);

        PaneActionTask longClickTask = new PaneActionTask(1);
        longClickTask.target = this;
        VarHandle.storeStoreFence();

        // Long click is always registered, handled by PaneActionTask variant 1.
        PropertyKey longClickProperty = ActionKeys.longClick;
        ActionEntry longClickEntry = new ActionEntry(null, longClickTask);
        spec.set(longClickProperty, longClickEntry);

        // Copy and cut are only offered for a non-empty selection
        if (!TextRange.d(this.sizeSpec.b)) {
            PaneActionTask copyTask = new PaneActionTask(2);
            copyTask.target = this;
            VarHandle.storeStoreFence();

            PropertyKey copyProperty = ActionKeys.copyText;
            ActionEntry copyEntry = new ActionEntry(null, copyTask);
            spec.set(copyProperty, copyEntry);

            // Cut also requires the field to be editable, which copy does not.
            if (this.expanded) {
                PaneActionTask cutTask = new PaneActionTask(3);
                cutTask.target = this;
                VarHandle.storeStoreFence();

                PropertyKey cutProperty = ActionKeys.cutText;
                ActionEntry cutEntry = new ActionEntry(null, cutTask);
                spec.set(cutProperty, cutEntry);
            }
        }

        // Paste depends only on being editable, not on the selection.
        if (this.expanded) {
            PaneActionTask pasteTask = new PaneActionTask(5);
            pasteTask.target = this;
            VarHandle.storeStoreFence();

            PropertyKey pasteProperty = ActionKeys.pasteText;
            ActionEntry pasteEntry = new ActionEntry(null, pasteTask);
            spec.set(pasteProperty, pasteEntry);
        }
    }

    /**
     * Does nothing when apply is false. With an input connection, the new text is applied as a
     * list of edits, and the result is both sent to the connection and passed to the callback.
     * Without a connection, a fresh value is passed to the callback instead. onValueChange is used
     * without a null check on both paths.
     */
    public static void addTextNode(ShortcutPanelState state, String text, boolean apply) {
        if (!apply) {
            return;
        }
        TextInputConnection textInputConnection = state.scrollState;
        StateCallback stateCallback = state.onValueChange;
        if (textInputConnection != null) {
            List edits = CollectionUtils.listOf(new VisualTransform[]{new IdentityTransform(), new PrefixTransform(text, 1)});
            TextFieldValue updatedValue = state.densityState.applyEdits(edits);
            textInputConnection.update(null, updatedValue);
            stateCallback.accept(updatedValue);
            return;
        }
        // The cursor is placed at the end of the text: for "abc" the packed range is (3, 3).
        stateCallback.accept(new TextFieldValue(text, ComposeResources.packRange(text.length(), text.length()), 4));
    }
}
