/*
 * Provides default values for composition locals and other lazily created values, chosen by kind.
 * Kinds 0 to 9 report a missing local by name. Kinds 10 and 20 fail with their own error. The rest
 * return constants, the application context, a reflective method, new state or handlers, or tear
 * down an overlay. Kinds 25 to 27 and any value above 28 reach the default branch, which throws
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewManager;

import com.galrivex.hypersidebar.hook.InsetProbe;
import com.galrivex.hypersidebar.hook.TurboLayout;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.StatsRecorder;

import java.lang.reflect.AccessibleObject;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.KotlinNothingValueException;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class LocalDefaultProvider implements ActionFunction {

    /**
     * Fixed at construction; selects the branch of invoke.
     */
    public final int kind;

    public LocalDefaultProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LocalErrors.noLocalProvidedFor("LocalFontFamilyResolver");
                // The throw only ends the branch for the compiler. If the helper returned, throw
                // null would raise a NullPointerException.
                throw null;
            case 1:
                LocalErrors.noLocalProvidedFor("LocalFocusManager");
                throw null;
            case 2:
                LocalErrors.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 3:
                LocalErrors.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            case 4:
                LocalErrors.noLocalProvidedFor("LocalInputManager");
                throw null;
            case 5:
                LocalErrors.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            case 6:
                LocalErrors.noLocalProvidedFor("LocalProvidableLocaleList");
                throw null;
            case 7:
                LocalErrors.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            case 8:
                LocalErrors.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 9:
                LocalErrors.noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            case 10:
                ComposeErrors.reportError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 11: {
                // Reading the field makes sure its holder class is initialised.
                Object local = LocalRegistry.LOCAL;
                return null;
            }
            case 12: {
                // The value read is ignored, and TRUE is returned.
                float factor = DefaultScale.FACTOR;
                return Boolean.TRUE;
            }
            case 13:
                // Kinds 13 and 19 return the same thing, the current StatsRecorder value.
                return StatsRecorder.INSTANCE.current();

            case 14: {
                Object l2;
                try {
                    l2 = AppContext.get();
                } catch (Throwable th) {
                    // Any Throwable from AppContext.get is turned into a failure value rather than
                    // propagated.
                    l2 = CompositionLocalProviders.createFailure(th);
                }
                // A failure becomes null, so this kind yields either the context or null and never
                // throws.
                if (l2 instanceof Failure) {
                    l2 = null;
                }
                return (Context) l2;
            }

            case 15:
                try {
                    AccessibleObject declaredMethod = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
                    // Opened for reflective calls; the same opened Method is returned to the
                    // caller.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (NoSuchMethodException e) {
                    // sneakyThrow itself throws, so the throw keyword never acts on a returned
                    // value.
                    throw LocalDefaultProvider.<RuntimeException>sneakyThrow(e);
                }
            case 16:
                // Each call creates a separate int state starting at 0.
                return SnapshotIntStateKt.mutableIntStateOf(0);

            case 17:
                return Boolean.FALSE;

            case 18:
                return (String) TurboLayout.nameProvider.invoke();

            case 19:
                return StatsRecorder.INSTANCE.current();

            case 20:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 21: {
                Object key = LocalBindings.KEY;
                return LocalBindings.INDICATION;
            }
            case 22: {
                InsetProbe insetProbe = InsetProbe.INSTANCE;
                // Each call creates a new Handler bound to the main looper.
                return new Handler(Looper.getMainLooper());
            }

            case 23: {
                Unit unit = UnitValue.INSTANCE;
                // Removing the overlay is attempted only when a view is recorded. When the window
                // manager is null, the fields are still cleared without any removal attempt.
                View view = InsetProbe.overlayView;

                if (view != null) {
                    ViewManager viewManager = InsetProbe.windowManager;
                    if (viewManager != null) {
                        Object result;
                        try {
                            viewManager.removeView(view);
                            result = unit;
                        } catch (Throwable th2) {
                            // A failing removeView is captured as a failure value instead of
                            // escaping.
                            result = CompositionLocalProviders.createFailure(th2);
                        }
                        Throwable obj = ResultExceptions.exceptionOrNull(result);

                        if (obj != null) {
                            boolean isEnabled = HLog.enabled;
                            // Only the exception message is logged, under the tag InsetProbe.
                            LogHelper.log("overlay remove failed: ", obj.getMessage(), "InsetProbe", null);
                        }

                        ResultExceptions.complete(result);
                    }

                    // Clearing happens after the removal attempt, so the view reference is still
                    // available for removeView.
                    InsetProbe.overlayView = null;
                    InsetProbe.windowManager = null;
                    InsetProbe.windowAttached = false;
                }
                return unit;
            }
            case 24: {
                Object local2 = LocalDefinitions.LOCAL;
                return null;
            }
            case 28: {
                Object key2 = LocalOwners.KEY;
                return null;
            }
            default:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time and the original exception
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
