package unnamed;

import android.content.res.loader.ResourcesLoader;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.PathMeasure;
import android.graphics.Shader;

import com.galrivex.hypersidebar.ui.settings.SettingsModelsKt;
import com.galrivex.hypersidebar.util.LogDumpBridge;

import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the default or lazily built value for each kind. Every throwable, including the
 * deliberate IllegalStateExceptions, leaves unwrapped.
 */
public final class DefaultValueProvider implements ActionFunction {
   public final int kind;

   public DefaultValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      try {
         switch (kind) {
            case 0:
               throw new IllegalStateException("Unexpected access to LocalNavTransitionScope. Access it only inside a NavDisplay entry.");
            case 1: {
               // Reading a static field forces its class to initialize. The value itself is
               // discarded.
               StaticLocal local = ScopeLocals.local;
               return null;
            }
            case 2: {
               DynamicLocal local = KeyLocals.local;
               return ComposeKeys.DEFAULT;
            }
            case 3:
               throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4: {
               DynamicLocal local = FlagLocals.local;
               return Boolean.TRUE;
            }
            case 5: {
               boolean enabled = LogDumpBridge.enabled;
               return null;
            }
            case 6:
               return SnapshotIntStateKt.mutableIntStateOf(0);
            case 7:
               return new PickerState();
            case 8:
               return new PickerState();
            case 9: {
               DynamicLocal local = OwnerLocals.local;
               return null;
            }
            case 10: {
               AccessibleObject declaredConstructor = Class.forName("android.content.res.AssetManager$Builder")
                       .getDeclaredConstructor();
               // The builder is not public API, so access is forced before the constructor is
               // returned for reuse.
               declaredConstructor.setAccessible(true);
               return declaredConstructor;
            }
            case 11: {
               // Cases 11 and 12 depend on case 10's constructor and look up members on its
               // declaring class.
               AccessibleObject declaredMethod = ((Constructor<?>) AssetManagerReflection.builderConstructor.getValue())
                       .getDeclaringClass()
                       .getDeclaredMethod("addLoader", ResourcesLoader.class);
               declaredMethod.setAccessible(true);
               return declaredMethod;
            }
            case 12: {
               AccessibleObject declaredMethod = ((Constructor<?>) AssetManagerReflection.builderConstructor.getValue())
                       .getDeclaringClass()
                       .getDeclaredMethod("build");
               declaredMethod.setAccessible(true);
               return declaredMethod;
            }
            case 13: {
               PlatformRandom random = RandomProvider.DEFAULT;
               long token = RandomProvider.DEFAULT.getImpl().nextLong();
               CharMatchers.checkRadix(16);
               // The token is a signed 64-bit value in base 16, so it may start with '-'. For
               // example, 255 gives "ff".
               String s = Long.toString(token, 16);
               return "miuix-nav-entry-stores:" + s;
            }
            case 14:
               return DisplayMode.IconAndText;
            case 15: {
               // A scope that is already cancelled
               CoroutineScope scope = NavUtils.createScope(ScopeContexts.base);
               // The scope is cancelled before it is returned, so work launched in it does not
               // run.
               NavUtils.cancel(scope, null);
               return scope;
            }
            case 16: {
               long color = Colors.fromArgb(4284900966L);
               EdgePadding padding = new EdgePadding(0.0F, 0.0F, 0.0F, 0.0F);
               BackgroundStyle style = new BackgroundStyle();
               style.color = color;
               style.padding = padding;
               // Publish the fields before the object escapes
               VarHandle.storeStoreFence();
               return style;
            }
            case 17: {
               ScrollStateWriter writer = new ScrollStateWriter();
               writer.state = StateFactory.createState(Boolean.FALSE);
               VarHandle.storeStoreFence();
               return writer;
            }
            case 18: {
               PathMeasure measure = new PathMeasure();
               PathMeasureWrapper wrapper = new PathMeasureWrapper();
               wrapper.measure = measure;
               VarHandle.storeStoreFence();
               return wrapper;
            }
            case 19: {
               StaticLocal local = StateLocals.local;
               return null;
            }
            case 20: {
               ContextLocal local = ContextLocals.local;
               return ContextValues.EMPTY;
            }
            case 21: {
               DynamicLocal local = SheetLocals.local;
               return null;
            }
            case 22: {
               DynamicLocal local = StyleLocals.local;
               return null;
            }
            case 23:
               return new EntryRegistry();
            case 24:
               return new EntryMap(new LinkedHashMap<>());
            case 25: {
               DynamicLocal local = ThemeLocals.local;
               return null;
            }
            case 26:
               return new IndexState(0);
            case 27: {
               StaticLocal local = TextLocals.local;
               return null;
            }
            case 28: {
               DynamicLocal local = SettingsModelsKt.LocalComponentStyle;
               return null;
            }
            default: {
               byte[] value = (byte[]) TextureData.bytes.getValue();
               // ALPHA_8 uses one byte per pixel, so the data must hold at least 512 × 512 =
               // 262144 bytes. Less than that makes copyPixelsFromBuffer throw.
               Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ALPHA_8);
               bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(value));
               Bitmap texture = CharMatchers.toBitmap(new BitmapImage(bitmap));
               // CLAMP repeats the edge pixels outside the texture instead of tiling it.
               Shader.TileMode mode = Shader.TileMode.CLAMP;
               BitmapShader shader = new BitmapShader(texture, mode, mode);
               shader.setFilterMode(2);
               return shader;
            }
         }
      } catch (Throwable error) {
         // sneakyThrow always throws. The return type only lets this statement compile as an exit.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this unchecked cast a no-op, so checked reflection exceptions pass through
      // undeclared.
      throw (T) thrown;
   }
}
