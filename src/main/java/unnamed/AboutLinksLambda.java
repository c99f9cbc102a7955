package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.ui.settings.AboutPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The About list's last item, filled by AboutPageContent. Case 0 is the card of entries: logs
 * (first), and the rows that open the backup, host restart, reset and relay blackhole dialogs
 * (second to fifth, the dialogs' visibility; AboutPageKt.AboutEntriesCard).
 */
public final class AboutLinksLambda implements Function3 {
    public SizeProvider first;
    public MutableState second;
    public MutableState third;
    public MutableState fourth;
    public MutableState fifth;
    public final int id;

    public AboutLinksLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            AboutPageKt.AboutEntriesCard(first, second, third, fourth, fifth, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
