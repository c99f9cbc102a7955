/*
 * Fills a lazy list with the about screen's rows when invoked with a LazyListScope. The creator
 * sets the fields before invoke runs. Invoke copies them into two fresh lambdas, one for a header
 * row and one for a links row. It then appends five items in a fixed order: two prebuilt
 * singletons, the header, another singleton, then the links row. Each new lambda is fenced before
 * it is wrapped, so its fields are published with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$AboutPageKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class AboutPageContent implements Function1 {
    public Context context;
    public String versionName;
    public CoroutineScope state;
    public SizeProvider contentLambda;
    public String details;
    public MutableState uiState;
    public SizeProvider entriesProvider;
    public MutableState extraState;
    public SharedPreferences prefs;
    public MutableState launcherValue;
    public MutableState detailsValue;
    public MutableState waterParams;
    public MutableState flowState;
    public MutableState lastState;

    @Override
    public final Object invoke(Object builder) {
        Context ctx = this.context;
        String version = this.versionName;
        CoroutineScope scope = this.state;
        SizeProvider content = this.contentLambda;
        String detailsText = this.details;
        MutableState currentUiState = this.uiState;
        SizeProvider provider = this.entriesProvider;
        MutableState launcher = this.launcherValue;
        MutableState detailsState = this.detailsValue;
        MutableState water = this.waterParams;
        MutableState flow = this.flowState;
        // The argument must be a LazyListScope; any other type throws ClassCastException.
        LazyListScope dsl = (LazyListScope) builder;
        java.util.List star = AboutPageKt.getHeroStars();
        // Calling getClass throws NullPointerException when the builder is null, before any item
        // has been added.
        dsl.getClass();

        LazyListBuilder.item(dsl, ComposableSingletons$AboutPageKt.a);
        LazyListBuilder.item(dsl, ComposableSingletons$AboutPageKt.b);

        // The header lambda receives six captured values taken from the locals above, so a field
        // reassigned later does not change this item.
        AboutHeaderLambda heroEntry = new AboutHeaderLambda(0);
        heroEntry.first = ctx;
        heroEntry.second = version;
        heroEntry.third = scope;
        heroEntry.fourth = content;
        heroEntry.fifth = detailsText;
        heroEntry.sixth = currentUiState;

        // The store-store fence orders the six field writes before the lambda is handed to the
        // composable wrapper, so whoever reads the wrapper sees them set.
        VarHandle.storeStoreFence();
        LazyListBuilder.item(dsl, ComposableLambdaKt.composableLambdaInstance(1356577861, true, heroEntry));

        LazyListBuilder.item(dsl, ComposableSingletons$AboutPageKt.d);

        // The links row gets the entries provider and four MutableState values; the remaining
        // fields are passed to neither row.
        AboutLinksLambda creditsEntry = new AboutLinksLambda(0);
        creditsEntry.first = provider;
        creditsEntry.second = launcher;
        creditsEntry.third = detailsState;
        creditsEntry.fourth = water;
        creditsEntry.fifth = flow;

        VarHandle.storeStoreFence();
        LazyListBuilder.item(dsl, ComposableLambdaKt.composableLambdaInstance(-573923965, true, creditsEntry));

        return Unit.INSTANCE;
    }
}
