package unnamed;

/**
 * Cases of the merged group ActionsOverlayContent whose bodies copy library code (Compose foundation text selection context menu: TextClassification items of the text toolbar); they stay out of the build, the
 * served library holds the real code. Kept here verbatim.
 */
final class ActionsOverlayContent$Library {
    Object h(Object obj, Object obj2) {
        switch (this.classId) {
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
        }
    }
}
