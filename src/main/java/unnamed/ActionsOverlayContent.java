/*
 * Provides a two-argument composable callback whose branch is fixed by the int given to the
 * constructor. h receives a Composer and an Integer of change flags, reads its inputs from the
 * public fields first and second, and returns d72.a. Cases 1 to 4 hand both fields straight to
 * another composable. Cases 0 and 6 and the default branch first ask the Composer whether they may
 * skip. Case 0 and the default branch build helper objects whose field is written before a
 * store-store fence. The creator must fill both fields with the types the chosen branch casts to
 * before h runs, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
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

import io.github.libxposed.service.XposedService;

import kotlin.Unit;

public final class ActionsOverlayContent implements oa0 {
    /**
     * Inputs are set by the creator after construction. first is the text in case 0, the jo block
     * in the default branch, and otherwise the first forwarded argument. second is the
     * MutableState in case 0 and the default branch, and otherwise the second forwarded argument.
     */
    public Object first;
    public Object second;
    /**
     * Fixed at construction and used by h to pick a branch. It has no case 5, so 5 and every value
     * outside 0 to 6 run the default branch.
     */
    public final int classId;

    public ActionsOverlayContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Unit unit = d72.a;
        switch (this.classId) {
            case 0: {
                String text = (String) this.first;
                nk1 ignored = ok1.a;
                MutableState state = (MutableState) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body is skipped only when the low two flag bits equal 2 and the Composer
                // allows it. A changed value of 2 makes the first argument false, while 0 or 3
                // makes it true and forces the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // An empty text gives false: "" passes false to r62.d and "a" passes true.
                    boolean visible = text.length() > 0;
                    l40 enter = g40.d(null, 3);
                    z40 exit = g40.e(null, 3);
                    kc0 content = new kc0(9);
                    content.e = state;
                    // Keeps the write of content.e ordered before later stores, so code that
                    // reaches content through those stores sees the state already set.
                    VarHandle.storeStoreFence();
                    r62.d(visible, null, enter, exit, null, sl.g0(-1426389937, content, composer), composer, 200064, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 1 to 4 only null-check obj2 through getClass. They then pass the two
                // fields to the target composable together with the value yg1.J returns.
                ShortcutActivityPickerKt.ShortcutRefreshBar((qa0) this.first, (RefreshBar) this.second, composer, yg1.J(71));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                jh1.b((px0) this.first, (jo) this.second, composer, yg1.J(49));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TechInfoPageKt.TechInfoPage((XposedService) this.first, (Modifier) this.second, composer, yg1.J(49));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ((vo1) this.first).i((Drawable) this.second, composer, yg1.J(49));
                return unit;
            }
            case 6: {
                q32 content = (q32) this.first;
                jo block = (jo) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                SemanticColors semanticColors = ThemeKt.DefaultSemanticColors;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ol.f(content, null, block, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Here first holds the block and second holds the state, which is the reverse of
                // case 6, where first is the content and second is the block.
                MutableState state = (MutableState) this.second;
                jo block = (jo) this.first;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    tw1 local = fx.a;
                    boolean stateChanged = composer.changed(state);
                    Object factory = composer.rememberedValue();
                    // A new j81 is built only when the state differs from the last composition or
                    // the remembered slot equals rp.a. Otherwise the remembered instance is
                    // reused, so local.a receives the same object across recompositions.
                    if (stateChanged || factory == rp.a) {
                        j81 provider = new j81(10);
                        factory = provider;
                        provider.e = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(factory);
                    }
                    hf1 provided = local.a((z90) factory);
                    ff body = new ff(13);
                    body.e = block;
                    VarHandle.storeStoreFence();
                    sl.a(provided, sl.g0(1262479853, body, composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
