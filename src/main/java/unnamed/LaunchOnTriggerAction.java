/*
 * When invoked, takes the uz held in resultState and, if it is non-null, passes scope and a new
 * b00 wrapping it to vi0.C. It then calls onDismiss only while visibleState is true, and finally
 * sets visibleState to false. The two branches differ only in the b00 tag: 2 for variant 0 and 3
 * for any other variant.
 */
package unnamed;

public final class LaunchOnTriggerAction extends xk0 implements z90 {
    public final int variant;
    public final z90 onDismiss;
    public final vz0 resultState;
    public final et scope;
    public final vz0 visibleState;

    public LaunchOnTriggerAction(z90 onDismiss, vz0 resultState, et scope, vz0 visibleState, int variant) {
        super(0);
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.resultState = resultState;
        this.scope = scope;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        d72 unit = d72.a;
        iw1 result = resultState;
        switch (variant) {
            case 0:
                {
                    uz value = (uz) result.getValue();
                    if (value != null) {
                        vi0.C(scope, null, new b00(value, null, 2), 3);
                    }
                    // Reading before clearing limits onDismiss to one call per visible period,
                    // because a repeat invocation finds false and skips it.
                    if ((Boolean) visibleState.getValue()) {
                        onDismiss.a();
                    }
                    visibleState.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    uz value = (uz) result.getValue();
                    if (value != null) {
                        vi0.C(scope, null, new b00(value, null, 3), 3);
                    }
                    if ((Boolean) visibleState.getValue()) {
                        onDismiss.a();
                    }
                    visibleState.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
