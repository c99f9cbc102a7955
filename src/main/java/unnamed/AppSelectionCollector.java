/*
 * Two-argument callback that renders the app selection list from eight captured fields, using the
 * first argument as the Composer. Callers fill the public fields before the callback runs. The
 * result is always the unit value.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.AppSelectionPageKt;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

/**
 * Fields are written by the creator and read on every call, so changes between calls show up on
 * the next render.
 */
public final class AppSelectionCollector implements oa0 {
    public List items;
    public boolean flag;
    public Set selectedKeys;
    public boolean enabled;
    public ActionFunction scope;
    public ContinuationFunction handler;
    public oa0 parent;
    public ActionFunction state;
    public final int kind;

    /**
     * kind picks a switch branch, and both branches make the same call.
     */
    public AppSelectionCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // This value is returned from every branch, so callers get the unit result whatever the
        // kind.
        Object unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                List list = this.items;
                boolean flag = this.flag;
                Set set = this.selectedKeys;
                boolean enabled = this.enabled;
                ActionFunction actionFunction = this.scope;
                ContinuationFunction continuationFunction = this.handler;
                oa0 content = this.parent;
                ActionFunction actionFunction2 = this.state;
                ((Integer) obj2).getClass();
                // Forwards the captured fields in declaration order, with obj cast to Composer.
                AppSelectionPageKt.appSelectionList(list, flag, set, enabled, actionFunction, continuationFunction, content, actionFunction2, (Composer) obj, FlagUtils.updateFlags(24577));
                return unitValue;
            // Every kind other than 0 lands here and repeats the case-0 call.
            default:
                List list2 = this.items;
                boolean flag2 = this.flag;
                Set set2 = this.selectedKeys;
                boolean enabled2 = this.enabled;
                ActionFunction actionFunction3 = this.scope;
                ContinuationFunction continuationFunction2 = this.handler;
                oa0 content2 = this.parent;
                ActionFunction actionFunction4 = this.state;
                ((Integer) obj2).getClass();
                AppSelectionPageKt.appSelectionList(list2, flag2, set2, enabled2, actionFunction3, continuationFunction2, content2, actionFunction4, (Composer) obj, FlagUtils.updateFlags(24577));
                return unitValue;
        }
    }
}
