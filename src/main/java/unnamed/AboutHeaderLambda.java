package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.ui.settings.AboutPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The About list's item bodies that AboutPageContent fills with the page's values. Case 0 is the
 * version card: the version (a tap copies the version code), the update check with its status and
 * the licences entry (AboutPageKt.AboutVersionCard).
 */
public final class AboutHeaderLambda implements Function3 {
    public Context first;
    public String second;
    public CoroutineScope third;
    public SizeProvider fourth;
    public String fifth;
    public MutableState sixth;
    public final int id;

    public AboutHeaderLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            AboutPageKt.AboutVersionCard(first, second, third, fourth, fifth, sixth, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
