/*
 * Supplies a value chosen by the integer kind when the ActionFunction is invoked. Depending on
 * kind, the value is a fresh Compose snapshot state, a reflective handle into Android's
 * AssetManager builder, or null after a static read. Kinds 11 and 12 find their methods through
 * the constructor held in AssetManagerReflection.builderConstructor. Every failure leaves invoke
 * unchecked.
 */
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

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultValueProvider implements ActionFunction {
   /**
    * Selects the branch in invoke; only 5, 6, 7, 8, 10, 11, 12 and 28 are accepted.
    */
   public final int kind;

   public DefaultValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Reflection here throws checked exceptions such as ClassNotFoundException or
      // NoSuchMethodException; the catch passes each one on unchanged rather than wrapping it.
      try {
         switch (kind) {
            case 5: {
               // The value read is discarded, so this branch only touches LogDumpBridge's static
               // state and yields null.
               boolean enabled = LogDumpBridge.enabled;
               return null;
            }
            case 6:
               return SnapshotIntStateKt.mutableIntStateOf(0);
            case 7:
               return new SnapshotStateList();
            case 8:
               return new SnapshotStateList();
            case 10: {
               // Looks up the hidden nested builder class by its binary name and opens its
               // no-argument constructor for later newInstance calls.
               AccessibleObject declaredConstructor = Class.forName("android.content.res.AssetManager$Builder")
                       .getDeclaredConstructor();
               declaredConstructor.setAccessible(true);
               return declaredConstructor;
            }
            case 11: {
               // Takes the builder class from the stored constructor and opens its addLoader
               // method, which accepts one ResourcesLoader argument.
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
            case 28: {
               ProvidableCompositionLocal local = SettingsModelsKt.getLocalComponentStyle();
               return null;
            }
            default:
               // Thrown inside the try, so the catch below rethrows this same exception.
               throw new IllegalArgumentException("kind " + kind);
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure turns this cast into a no-op, so the original throwable escapes as is; the
      // RuntimeException return type lets callers write throw and satisfy the compiler.
      throw (T) thrown;
   }
}
