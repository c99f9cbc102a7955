package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ShortcutItemContent implements ComposableLambda {
    public ShortcutAction action;
    public TransitionHolder colors;
    public String label;
    public boolean enabled;
    public boolean selected;
    public ContinuationFunction onClick;
    public ContinuationFunction onLongClick;
    public ContinuationFunction onDrag;
    public Callback2 shape;
    public boolean expanded;
    public ThemeSpec theme;
    public SharedPreferences preferences;
    public List items;

    @Override
    public final Object content(Object obj, Object obj2, Object obj3, Object obj4) {
        PendingValue pendingValue = (PendingValue) obj;
        boolean dragging = (Boolean) obj2;
        ComposeContext composer = (ComposeContext) obj3;
        int intValue = (Integer) obj4;
        // Bits 1 and 2 record whether pendingValue changed: 4 means changed, 2 means same. Flags
        // already set by the caller are kept.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(pendingValue) ? 4 : 2;
        }
        // Bits 16 and 32 do the same for dragging.
        if ((intValue & 48) == 0) {
            intValue |= composer.changedBoolean(dragging) ? 32 : 16;
        }
        // The pattern 146 includes both "same" bits; that pattern lets the group be skipped.
        if (composer.shouldRender(intValue & 1, (intValue & 147) != 146)) {
            // Dragged items scale up slightly to 1.03.
            float booleanValue = dragging ? 1.03f : 1.0f;
            ValueProvider animateFloat = AnimationSpecs.animateFloat(booleanValue, null, "shortcutDragScale", composer, 3072, 22);
            // Disabled actions are drawn at 0.55 alpha.
            float f = this.action.enabled ? 1.0f : 0.55f;
            ComposeContentFn createTransition = TransitionHolder.createTransition(this.colors, DispatcherProvider.INSTANCE);
            boolean f2 = composer.changed(animateFloat);
            Object L = composer.rememberedValue();
            // The scale lambda is rebuilt when the animated value changes or nothing is remembered
            // yet.
            if (f2 || L == EmptyCompositionKey.EMPTY) {
                ScaleModifierLambda scaleLambda = new ScaleModifierLambda(2);
                L = scaleLambda;
                scaleLambda.scale = animateFloat;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(L);
            }
            ComposeContentFn modifier = IdentityUtils.withLayer(createTransition, (ContinuationFunction) L);
            PaddingSpec padding = new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f);
            ShortcutItemComposable item = new ShortcutItemComposable();
            item.action = this.action;
            item.alpha = f;
            item.label = this.label;
            item.enabled = this.enabled;
            item.selected = this.selected;
            item.onClick = this.onClick;
            item.onLongClick = this.onLongClick;
            item.onDrag = this.onDrag;
            item.shape = this.shape;
            item.expanded = this.expanded;
            item.itemScope = pendingValue;
            item.theme = this.theme;
            item.preferences = this.preferences;
            item.items = this.items;
            // The fence makes every item field visible before the item is captured by the
            // remembered lambda.
            VarHandle.storeStoreFence();
            LaunchUtilsKt.layoutBox(modifier, padding, null, CollectionUtils.rememberLambda(1198501065, item, composer), composer, 24960, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
