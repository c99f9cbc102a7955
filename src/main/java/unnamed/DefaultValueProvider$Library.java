package unnamed;

/*
 * Cases of the merged group DefaultValueProvider whose bodies copy library code
 * (navigation3/miuix navigation: LocalNavTransitionScope, nav entry stores and registries,
 * navigation display mode; lifecycle/savedstate compose: LocalSavedStateRegistryOwner; Compose
 * runtime/ui: composition-local defaults, an already cancelled scope, the path-measure wrapper; also
 * kinds 1, 16, 17, 22, 26 and the default (a 512x512 ALPHA_8 texture shader), built only by library-copy
 * files or by no one; as far
 * as can be told).
 * They stay out of the build, the served library holds the real code. Kept here verbatim.
 */
final class DefaultValueProvider$Library {
    Object invoke(int kind) {
        switch (kind) {
            case 1: {
               // Reading a static field forces its class to initialize. The value itself is
               // discarded.
               StaticLocal local = ScopeLocals.local;
               return null;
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
            case 22: {
               DynamicLocal local = StyleLocals.local;
               return null;
            }
            case 26:
               return new IndexState(0);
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
            case 0:
               throw new IllegalStateException("Unexpected access to LocalNavTransitionScope. Access it only inside a NavDisplay entry.");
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
            case 9: {
               DynamicLocal local = OwnerLocals.local;
               return null;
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
            case 23:
               return new EntryRegistry();
            case 24:
               return new EntryMap(new LinkedHashMap<>());
            case 25: {
               DynamicLocal local = ThemeLocals.local;
               return null;
            }
            case 27: {
               StaticLocal local = TextLocals.local;
               return null;
            }
        }
    }
}
