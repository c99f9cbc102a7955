package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.galrivex.hypersidebar.theme.SemanticColors;
import com.galrivex.hypersidebar.theme.ThemeKt;
import com.galrivex.hypersidebar.ui.settings.RefreshBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutActivityPickerKt;
import com.galrivex.hypersidebar.ui.settings.TechInfoPageKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds two-argument bodies picked by classId. first and second are public and mutable, so callers
 * set them before h runs, and each case casts them to its own types.
 */
public final class ActionsOverlayContent implements oa0 {
    public Object first;
    public Object second;
    public final int classId;

    public ActionsOverlayContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        d72 unit = d72.a;
        switch (this.classId) {
            case 0: {
                String text = (String) this.first;
                nk1 ignored = ok1.a;
                vz0 state = (vz0) this.second;
                gb0 composer = (gb0) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The content is shown only for non-empty text. A null first throws
                    // NullPointerException here.
                    boolean visible = text.length() > 0;
                    l40 enter = g40.d(null, 3);
                    z40 exit = g40.e(null, 3);
                    kc0 content = new kc0(9);
                    content.e = state;
                    // Orders the write to content.e before the later stores that hand content on
                    // through sl.g0.
                    VarHandle.storeStoreFence();
                    r62.d(visible, null, enter, exit, null, sl.g0(-1426389937, content, composer), composer, 200064, 18);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 1: {
                gb0 composer = (gb0) obj;
                ((Integer) obj2).getClass();
                ShortcutActivityPickerKt.ShortcutRefreshBar((qa0) this.first, (RefreshBar) this.second, composer, yg1.J(71));
                return unit;
            }
            case 2: {
                gb0 composer = (gb0) obj;
                ((Integer) obj2).getClass();
                jh1.b((px0) this.first, (jo) this.second, composer, yg1.J(49));
                return unit;
            }
            case 3: {
                gb0 composer = (gb0) obj;
                ((Integer) obj2).getClass();
                TechInfoPageKt.TechInfoPage((fc2) this.first, (px0) this.second, composer, yg1.J(49));
                return unit;
            }
            case 4: {
                gb0 composer = (gb0) obj;
                ((Integer) obj2).getClass();
                ((vo1) this.first).i((Drawable) this.second, composer, yg1.J(49));
                return unit;
            }
            case 5: {
                // Builds the selection menu in this order: the first classifier item, then the
                // dispatcher items, then the remaining classifier actions, then the zl.k items.
                b22 selectionController = (b22) this.first;
                et scope = (et) this.second;
                h02 menu = (h02) obj;
                Context context = (Context) obj2;
                boolean editable = selectionController.j();
                ra selection = selectionController.m();
                String string = selection != null ? selection.e : null;
                a32 currentRange = selectionController.v;
                a32 textRange;
                if (currentRange != null) {
                    long packed = currentRange.a;
                    f50 offsetMapping = selectionController.b;
                    // The range is packed with start in the high 32 bits and end in the low 32.
                    // For example, (5L << 32) | 9 gives start 5 and end 9.
                    int start = (int) (packed >> 32);
                    offsetMapping.a(start);
                    int end = (int) (packed & 0xffffffffL);
                    offsetMapping.a(end);
                    textRange = a32.a(mb.g(start, end));
                } else {
                    textRange = null;
                }
                nc1 classifierHolder = selectionController.i;
                uc actionDispatcher = new uc(21);
                actionDispatcher.e = selectionController;
                actionDispatcher.f = scope;
                actionDispatcher.g = context;
                // Orders the e, f and g writes before the dispatcher is used below.
                VarHandle.storeStoreFence();
                tw1 ignored = pc1.a;
                // Classifier items are added only when text, range and holder are all present.
                // Otherwise only the dispatcher items are added, plus zl.k when text and range
                // exist.
                if (string != null && textRange != null && classifierHolder != null) {
                    long range = textRange.a;
                    Object token = classifierHolder.h;
                    i01 pending = classifierHolder.e;
                    g02 cachedResult = null;
                    // A cached result is reused only when its range and text match the current
                    // ones. pending.f(null) runs whether or not they match.
                    if (pending.e()) {
                        g02 value = (g02) classifierHolder.g.getValue();
                        cachedResult = value == null || !a32.c(range, value.b) || !wi0.f(string, value.a) ? null : value;
                        pending.f(null);
                    }
                    if (cachedResult == null) {
                        actionDispatcher.i(menu);
                    } else {
                        ArrayList list = cachedResult.d;
                        TextClassification textClassification = cachedResult.c;
                        // With actions present, index 0 uses the first drawable in list. With no
                        // actions, a single item at -1 is added only if there is an icon or label
                        // and also an intent or click listener.
                        if (!textClassification.getActions().isEmpty()) {
                            rg1.y(menu, token, textClassification, 0, (Drawable) list.get(0));
                        } else if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel()))
                                && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                            rg1.y(menu, token, textClassification, -1, textClassification.getIcon());
                        }
                        actionDispatcher.i(menu);
                        List<RemoteAction> actions = textClassification.getActions();
                        int size = actions.size();
                        // Starts at 1 because action 0 was added above. list must hold at least as
                        // many drawables as there are actions, or get(i) throws.
                        for (int i = 0; i < size; i++) {
                            RemoteAction remoteAction = actions.get(i);
                            if (i > 0) {
                                rg1.y(menu, token, textClassification, i, (Drawable) list.get(i));
                            }
                        }
                    }
                    zl.k(menu, context, editable, string, textRange.a);
                } else {
                    actionDispatcher.i(menu);
                    if (string != null && textRange != null) {
                        zl.k(menu, context, editable, string, textRange.a);
                    }
                }
                return unit;
            }
            case 6: {
                q32 content = (q32) this.first;
                jo block = (jo) this.second;
                gb0 composer = (gb0) obj;
                int changed = (Integer) obj2;
                SemanticColors semanticColors = ThemeKt.DefaultSemanticColors;
                if (composer.Q(1 & changed, (changed & 3) != 2)) {
                    ol.f(content, null, block, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                vz0 state = (vz0) this.second;
                jo block = (jo) this.first;
                gb0 composer = (gb0) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    tw1 local = fx.a;
                    boolean stateChanged = composer.f(state);
                    Object factory = composer.L();
                    // provider is rebuilt when composer.f(state) reports a change or the slot
                    // holds the rp.a marker, so it always wraps the current state. body is rebuilt
                    // on every pass.
                    if (stateChanged || factory == rp.a) {
                        j81 provider = new j81(10);
                        factory = provider;
                        provider.e = state;
                        VarHandle.storeStoreFence();
                        composer.i0(factory);
                    }
                    hf1 provided = local.a((z90) factory);
                    ff body = new ff(13);
                    body.e = block;
                    VarHandle.storeStoreFence();
                    sl.a(provided, sl.g0(1262479853, body, composer), composer, 56);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
