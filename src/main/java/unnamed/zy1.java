package unnamed;

import top.yukonga.miuix.kmp.basic.TopAppBarState;

/** Value factory chosen by kind. */
public final class zy1 implements z90 {
    public final int kind;

    public zy1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 6:
                // The settings screen's top bar can always collapse.
                return Boolean.TRUE;
            case 7:
            default:
                // The top bar's state: no height limit known yet, expanded, no content offset.
                return new TopAppBarState(-Float.MAX_VALUE, 0.0f, 0.0f);
        }
    }
}
