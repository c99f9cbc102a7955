/*
 * Renders one of thirteen composable bodies chosen by id, each reading or writing the shared state
 * field. Callers construct it with an id, assign state, then hand it to a composable lambda
 * wrapper; cases 1–4 do exactly this for ids 8, 10, 11 and 12. Every case follows one shape: cast
 * scope, composer and changed flags, skip the group when shouldExecute declines, otherwise emit
 * UI, and return d72.a. Event handlers are cached in the composition through rememberedValue so
 * they outlive a single recomposition.
 */
package unnamed;


import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.TextStyles;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * f receives (scope, composer, changed) in that order; the scope type differs per id, so a scope
 * of the wrong kind fails at its cast.
 */
public final class ContentLambda implements pa0 {
   /**
    * Must be assigned before f runs; its value type depends on id: String for 5, 8, 10 and the
    * default, List for 6, Boolean for 7 and 11, while 0–4 and 9 only pass the state on to handlers
    * or nested lambdas.
    */
   public MutableState state;
   // Selects which composable body this instance renders.
   public final int id;

   public ContentLambda(int id) {
      this.id = id;
   }

   @Override
   public final Object f(Object scope, Object composerObject, Object changedObject) {
      int id = this.id;
      Modifier modifier = Modifier.Companion;
      // Marker compared with rememberedValue to detect that nothing has been remembered at this
      // slot yet.
      Object empty = rp.a;
      // Returned by every case as the lambda's result.
      Object unit = d72.a;
      switch (id) {
         case 0: {
            MutableState state = this.state;
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // Calling getClass only forces a NullPointerException on a null scope; the scope is
            // otherwise not used.
            columnScope.getClass();
            // The first argument is false when the 0x11 bits of changed are exactly 16: changed 16
            // gives false, while 17 or 1 give true. When shouldExecute declines, the group is
            // skipped and its previous output is kept.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               String text = mb.F(2131296356, composer);
               Object remembered = composer.rememberedValue();
               // Created only on first composition; because composer.changed(state) is not
               // consulted here, the cached updater keeps the state it was built with.
               if (remembered == empty) {
                  StateUpdater updater = new StateUpdater(16);
                  remembered = updater;
                  updater.state = state;
                  // The fence orders the write of the state field before the object is handed to
                  // the composer, so the handler is published with its state already set.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               Modifier fillModifier = it1.a;
               Object defaults = di.INSTANCE;
               // Text, the cached handler, it1.a and true are passed with colors from di.a, seeded
               // with the theme's error color read through wm.a.
               rv0.o(text, onClick, fillModifier, true, di.a(0L, ((Colors) composer.consume(wm.a)).getError(), composer, 0), composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            MutableState state = this.state;
            LazyItemScope itemScope = (LazyItemScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            itemScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier fillModifier = it1.a;
               // The nested lambda shares this state; cases 2–4 repeat the pattern with ids 10, 11
               // and 12, each with its own fixed key for sl.g0.
               ContentLambda content = new ContentLambda(8);
               content.state = state;
               VarHandle.storeStoreFence();
               // 24582 and 14 are passed to vi0.b as given, with null for the two middle
               // arguments.
               vi0.b(fillModifier, null, null, sl.g0(1455346300, content, composer), composer, 24582, 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            MutableState state = this.state;
            LazyItemScope itemScope = (LazyItemScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            itemScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier fillModifier = it1.a;
               ContentLambda content = new ContentLambda(10);
               content.state = state;
               VarHandle.storeStoreFence();
               vi0.b(fillModifier, null, null, sl.g0(-2105460381, content, composer), composer, 24582, 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            MutableState state = this.state;
            LazyItemScope itemScope = (LazyItemScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            itemScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier fillModifier = it1.a;
               ContentLambda content = new ContentLambda(11);
               content.state = state;
               VarHandle.storeStoreFence();
               vi0.b(fillModifier, null, null, sl.g0(-1268398329, content, composer), composer, 24582, 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            MutableState state = this.state;
            LazyItemScope itemScope = (LazyItemScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            itemScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier fillModifier = it1.a;
               ContentLambda content = new ContentLambda(12);
               content.state = state;
               VarHandle.storeStoreFence();
               vi0.b(fillModifier, null, null, sl.g0(1415832335, content, composer), composer, 24582, 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            MutableState state = this.state;
            BoxScope boxScope = (BoxScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            boxScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Height 88 is applied first, then wv1.h adds the primary color with 24 and 390
               // passed as given.
               Modifier heightModifier = it1.f(modifier, 88.0F);
               ProvidableCompositionLocal colorSchemeLocal = wm.a;
               Modifier backgroundModifier = wv1.h(heightModifier, ((Colors) composer.consume(colorSchemeLocal)).getPrimary(), 24.0F, composer, 390);
               MeasurePolicy measurePolicy = tg.d(i3.i, false);
               // Emits one layout node: key, locals and the materialized modifier are gathered
               // first, then the node is created or reused, and the measure policy, locals, key
               // and modifier are set on it before children run up to endNode.
               int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = jl.H(composer, backgroundModifier);
               lp.b.getClass();
               composer.startReusableNode();
               // Inserting means this slot is new to the composition and needs a fresh node;
               // otherwise the existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(i3.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               wg1.z(i3.z, composer, measurePolicy);
               wg1.z(i3.y, composer, locals);
               Integer keyObject = compoundKey;
               wg1.z(i3.A, composer, keyObject);
               wg1.u(composer);
               wg1.z(i3.x, composer, materialized);
               String value = (String) state.getValue();
               // A null value shows as empty text instead of failing.
               String text = value == null ? "" : value;
               // The title style and the onPrimary color keep the text readable on the primary
               // background set above.
               TextStyle style = ((TextStyles) composer.consume(j32.a)).getTitle1();
               yg1.c(text, null, ((Colors) composer.consume(colorSchemeLocal)).getOnPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            MutableState state = this.state;
            LazyItemScope itemScope = (LazyItemScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            itemScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Appends the list size and a fixed 3 inside full-width parentheses, so two entries
               // give the label followed by （2/3）; a null list throws at size().
               sg1.b(mb.F(2131296359, composer) + "（" + ((List) state.getValue()).size() + "/3）", null, composer, 0, 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            MutableState state = this.state;
            RowScope rowScope = (RowScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            rowScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Unboxing requires the state to hold a non-null Boolean.
               boolean checked = (Boolean) state.getValue();
               boolean stateChanged = composer.changed(state);
               Object remembered = composer.rememberedValue();
               // Rebuilt when the state object itself changes, so the handler stays bound to the
               // current state.
               if (stateChanged || remembered == empty) {
                  SliderStepHandler handler = new SliderStepHandler(14);
                  remembered = handler;
                  handler.state = state;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               wg1.c(checked, (Function1) remembered, null, null, false, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            MutableState state = this.state;
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            columnScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               String value = (String) state.getValue();
               String label = mb.F(2131296441, composer);
               Modifier paddingModifier = rv0.B(modifier, 8.0F);
               Object remembered = composer.rememberedValue();
               // As in case 0, the handler is made once and not rebuilt if a different state
               // object arrives later.
               if (remembered == empty) {
                  SliderStepHandler handler = new SliderStepHandler(24);
                  remembered = handler;
                  handler.state = state;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               // The field shows the current string with the label and the padded modifier; 432
               // and 4194232 are passed as given.
               g5.s(value, (Function1) remembered, paddingModifier, 0L, null, 0.0F, label, false, null, null, null, 0, 0, null, null, null, composer, 432, 4194232);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            // Shape used to clip the clickable icon area.
            Shape shape = ok1.a;
            MutableState state = this.state;
            BoxScope boxScope = (BoxScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            boxScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               float startPadding = io1.f;
               float endPadding = io1.g;
               // The io1.f and io1.g values go in the first and third padding slots; 10 is passed
               // as given.
               Modifier paddingModifier = rv0.E(modifier, startPadding, 0.0F, endPadding, 0.0F, 10);
               MeasurePolicy measurePolicy = tg.d(i3.h, false);
               int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = jl.H(composer, paddingModifier);
               lp.b.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(i3.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               wg1.z(i3.z, composer, measurePolicy);
               wg1.z(i3.y, composer, locals);
               Integer keyObject = compoundKey;
               wg1.z(i3.A, composer, keyObject);
               wg1.u(composer);
               wg1.z(i3.x, composer, materialized);
               // The clickable from kc2.g wraps the already clipped modifier, so clipping comes
               // first in the chain.
               Modifier clipped = ClipKt.clip(modifier, shape);
               boolean stateChanged = composer.changed(state);
               Object remembered = composer.rememberedValue();
               // Rebuilt when state changes so the click handler writes to the current state.
               if (stateChanged || remembered == empty) {
                  ClickLambda onClick = new ClickLambda(3);
                  remembered = onClick;
                  onClick.state = state;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               Modifier clickable = kc2.g(clipped, false, null, null, null, (z90) remembered, 15);
               ImageVector icon = OffsetUtils.searchCleanupIcon;
               // The icon is built once and cached for later compositions.
               if (icon == null) {
                  // The builder is named SearchCleanup with sizes 18.199984 and 68 passed to
                  // if0.a; every path coordinate below lies within a 68-unit square.
                  ImageVector.Builder builder = if0.a("SearchCleanup", 18.199984F, 18.199984F, 68.0F, 68.0F, 0L, 0, false, 224);
                  long fillColor = yl.d;
                  Brush backgroundFill = if0.solid(fillColor);
                  int fillType = w72.a;
                  ArrayList background = new ArrayList<>(32);
                  // Four cubic curves approximate a circle of radius 32 around (34, 34): each
                  // control point sits 17.6731 from its on-curve point, about 0.5523 × 32.
                  background.add(new PathNode.MoveTo(34.0F, 66.0F));
                  background.add(new PathNode.CurveTo(51.6731F, 66.0F, 66.0F, 51.6731F, 66.0F, 34.0F));
                  background.add(new PathNode.CurveTo(66.0F, 16.3269F, 51.6731F, 2.0F, 34.0F, 2.0F));
                  background.add(new PathNode.CurveTo(16.3269F, 2.0F, 2.0F, 16.3269F, 2.0F, 34.0F));
                  background.add(new PathNode.CurveTo(2.0F, 51.6731F, 16.3269F, 66.0F, 34.0F, 66.0F));
                  PathNode.Close close = PathNode.Close.INSTANCE;
                  background.add(close);
                  // The background path gets a fill brush, 0.06 and no stroke brush.
                  if0.c(builder, background, 0, backgroundFill, 0.06F, null, 1.0F, 14336);
                  Brush ringFill = if0.solid(yl.g);
                  Brush ringStroke = if0.solid(yl.b);
                  ArrayList ring = new ArrayList<>(32);
                  // Same construction with radius 33: 34 + 0.5523 × 33 ≈ 52.2254, giving a ring
                  // one unit outside the background circle.
                  ring.add(new PathNode.MoveTo(34.0F, 67.0F));
                  ring.add(new PathNode.CurveTo(52.2254F, 67.0F, 67.0F, 52.2254F, 67.0F, 34.0F));
                  ring.add(new PathNode.CurveTo(67.0F, 15.7746F, 52.2254F, 1.0F, 34.0F, 1.0F));
                  ring.add(new PathNode.CurveTo(15.7746F, 1.0F, 1.0F, 15.7746F, 1.0F, 34.0F));
                  ring.add(new PathNode.CurveTo(1.0F, 52.2254F, 15.7746F, 67.0F, 34.0F, 67.0F));
                  ring.add(close);
                  // Only this path carries both a fill and a stroke brush.
                  if0.c(builder, ring, 0, ringFill, 1.0F, ringStroke, 0.1F, 14336);
                  Brush crossFill = if0.solid(fillColor);
                  PathBuilder cross = new PathBuilder();
                  // Two diagonal bars with rounded ends cross near (34, 34.2132); this path passes
                  // 1 as the third if0.c argument where the circles pass 0.
                  cross.moveTo(44.6066F, 27.8492F);
                  cross.curveTo(45.7782F, 26.6777F, 45.7782F, 24.7782F, 44.6066F, 23.6066F);
                  cross.curveTo(43.435F, 22.435F, 41.5355F, 22.435F, 40.364F, 23.6066F);
                  cross.lineTo(34.0F, 29.9706F);
                  cross.lineTo(27.636F, 23.6066F);
                  cross.curveTo(26.4645F, 22.435F, 24.565F, 22.435F, 23.3934F, 23.6066F);
                  cross.curveTo(22.2218F, 24.7782F, 22.2218F, 26.6777F, 23.3934F, 27.8492F);
                  cross.lineTo(29.7574F, 34.2132F);
                  cross.lineTo(23.3934F, 40.5772F);
                  cross.curveTo(22.2218F, 41.7487F, 22.2218F, 43.6482F, 23.3934F, 44.8198F);
                  cross.curveTo(24.565F, 45.9914F, 26.4645F, 45.9914F, 27.636F, 44.8198F);
                  cross.lineTo(34.0F, 38.4558F);
                  cross.lineTo(40.364F, 44.8198F);
                  cross.curveTo(41.5355F, 45.9914F, 43.435F, 45.9914F, 44.6066F, 44.8198F);
                  cross.curveTo(45.7782F, 43.6482F, 45.7782F, 41.7487F, 44.6066F, 40.5772F);
                  cross.lineTo(38.2426F, 34.2132F);
                  cross.lineTo(44.6066F, 27.8492F);
                  cross.close();
                  if0.c(builder, (ArrayList) cross.getNodes(), 1, crossFill, 0.3F, null, 1.0F, 14336);
                  icon = builder.build();
                  // Stored in a static field so later compositions and other instances skip
                  // rebuilding the paths.
                  OffsetUtils.searchCleanupIcon = icon;
               }

               // The description "Search Cleanup" and the theme's onSurfaceSecondary color go with
               // the clickable modifier.
               ef0.a(icon, "Search Cleanup", clickable, ((Colors) composer.consume(wm.a)).getOnSurfaceSecondary(), composer, 48, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            MutableState state = this.state;
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            columnScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               String value = (String) state.getValue();
               String label = mb.F(2131296271, composer);
               Modifier paddingModifier = rv0.B(modifier, 8.0F);
               boolean stateChanged = composer.changed(state);
               Object remembered = composer.rememberedValue();
               // Unlike case 8, the handler is rebuilt whenever composer.changed(state) reports a
               // different state.
               if (stateChanged || remembered == empty) {
                  SliderStepHandler handler = new SliderStepHandler(28);
                  remembered = handler;
                  handler.state = state;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               // Differs from case 8 in its label, its handler id 28 and the flag 384 in place of
               // 432.
               g5.s(value, (Function1) remembered, paddingModifier, 0L, null, 0.0F, label, false, null, null, null, 0, 0, null, null, null, composer, 384, 4194232);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            MutableState state = this.state;
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            columnScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               String label = mb.F(2131296477, composer);
               boolean checked = (Boolean) state.getValue();
               boolean stateChanged = composer.changed(state);
               Object remembered = composer.rememberedValue();
               // The setter is rebuilt when state changes; checked above requires a non-null
               // Boolean.
               if (stateChanged || remembered == empty) {
                  StateSetterLambda setter = new StateSetterLambda(2);
                  remembered = setter;
                  setter.state = state;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               // 16376 is passed as given, with null for the two optional slots.
               yg1.a(checked, (ka0) remembered, label, null, null, composer, 0, 16376);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Handles id 12 created by case 4 and any id outside 0–11, including negative ones.
         default: {
            MutableState state = this.state;
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            columnScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // A column node padded with 16, whose measure policy comes from xm.a with vi0.d and
               // i3.q; node setup matches case 5.
               Modifier paddingModifier = rv0.B(modifier, 16.0F);
               MeasurePolicy measurePolicy = xm.a(vi0.d, i3.q, composer, 0);
               int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = jl.H(composer, paddingModifier);
               lp.b.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(i3.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               wg1.z(i3.z, composer, measurePolicy);
               wg1.z(i3.y, composer, locals);
               Integer keyObject = compoundKey;
               wg1.z(i3.A, composer, keyObject);
               wg1.u(composer);
               wg1.z(i3.x, composer, materialized);
               // Title in the Title4 style, followed by wg1.b given an it1.b modifier of 8 before
               // the field.
               yg1.c(mb.F(2131296489, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(j32.a)).getTitle4(), composer, 0, 0, 131070);
               wg1.b(it1.b(modifier, 8.0F), composer, 6);
               String value = (String) state.getValue();
               boolean stateChanged = composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (stateChanged || remembered == empty) {
                  StateSetterLambda setter = new StateSetterLambda(1);
                  remembered = setter;
                  setter.state = state;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               // The field reads the current string and writes back through the cached setter,
               // with a second label from mb.F.
               g5.s(value, (ka0) remembered, null, 0L, null, 0.0F, mb.F(2131296490, composer), false, null, null, null, 0, 0, null, null, null, composer, 0, 4194236);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
