/*
 * Runs one of several composable bodies, chosen by the integer fixed at construction, each time h
 * is called with a Composer and an Integer of change flags. Each branch casts the two captured
 * objects to the types it needs. Some branches forward straight to screen composables. Others
 * first check the change flags and either skip or emit content, and one remembers a click action
 * across recompositions. Two branches build a layout node by hand and run a content lambda inside
 * it. Every handled id returns the same unit value, and any other id throws.
 */
package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivityKt;
import com.galrivex.hypersidebar.ui.fan.ComposeFanHost;
import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.AppSelectionPageKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$LayoutBottomSheetKt;
import com.galrivex.hypersidebar.ui.settings.QsTileInfo;
import com.galrivex.hypersidebar.ui.settings.QsTilePickerKt;
import com.galrivex.hypersidebar.ui.settings.QsTileTileItemKt;
import com.galrivex.hypersidebar.ui.settings.RefreshBar;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.SettingsModelsKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.theme.Colors;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * A single class implements the two-argument h of oa0 and picks the body by id, so one type serves
 * many different lambdas.
 */
public final class LambdaSwitchImpl implements oa0 {

  /**
   * Handled values are 0, 1, 2, 7, 8, 14, 18, 19, 26, 27 and 28; every other value reaches the
   * default branch.
   */
  public final int switchId;
  /**
   * The captured fields are assigned after construction and carry no fixed type, so they must hold
   * what the branch for switchId casts them to before h runs, or h throws ClassCastException.
   */
  public Object captured1;
  public Object captured2;

  public LambdaSwitchImpl(int i) {
    switchId = i;
  }

  @Override
  public final Object h(Object p1, Object p2) {
    Modifier emptyModifier = Modifier.Companion;
    Object emptySlot = rp.a;
    Object unit = d72.a;
    switch (this.switchId) {
    case 0: {
      Function0 firstAction = (Function0) this.captured1;
      Function0 secondAction = (Function0) this.captured2;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      // When the low two bits of changed equal 2, the composer may skip this body and jump to the
      // group end instead of emitting it again.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        SettingsModelsKt.SettingsToggleItem(mb.F(2131296448, composer), firstAction, secondAction, false, false, false, true, composer, 1572864, 56);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
    }
    case 1:
      AboutPageKt.AboutHero((Colors) this.captured1, (Modifier) this.captured2, (Composer) p1, yg1.J(1));
      return unit;
    case 2:
      AllAppsActivityKt.AllAppsLetterBar((LazyGridState) this.captured1, (List) this.captured2, (Composer) p1, yg1.J(1));
      return unit;
    case 7: {
      PaddingValues source = (PaddingValues) this.captured1;
      ComposableLambda content = (ComposableLambda) this.captured2;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // The modifier, policy, key hash, locals and materialized modifier are all computed before
        // the node starts, then written onto it once it exists.
        Modifier modifier = rv0.A(emptyModifier, source);
        MeasurePolicy columnPolicy = xm.a(vi0.d, i3.q, composer, 0);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = jl.H(composer, modifier);
        composer.startReusableNode();
        // On first insertion a new node is created; on recomposition the existing node is reused,
        // so its state carries over.
        if (composer.getInserting()) {
          composer.createNode(i3.NODE_FACTORY);
        } else {
          composer.useNode();
        }
        wg1.z(i3.z, composer, columnPolicy);
        wg1.z(i3.y, composer, locals);
        Integer keyHash = hashCode;
        wg1.z(i3.A, composer, keyHash);
        wg1.u(composer);
        wg1.z(i3.x, composer, materialized);
        // Content runs after the node's values are set and before endNode, so anything it emits
        // lands inside this node.
        content.invoke(zm.a, composer, 6);
        composer.endNode();
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
    }
    case 8:
      ((ComposeFanHost) this.captured1).a((ComposableLambda) this.captured2, (Composer) p1, yg1.J(7));
      return unit;
    case 14: {
      Function0 dismissAction = (Function0) this.captured1;
      SettingsRepository settingsRepository = (SettingsRepository) this.captured2;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // Non-short-circuit | makes both changed checks run on every composition, so each keeps
        // its slot in step even when the first already reports a change.
        boolean inputsChanged = composer.changedInstance(settingsRepository) | composer.changed(dismissAction);
        Object cached = composer.rememberedValue();
        // emptySlot marks a slot with nothing remembered yet, which forces a new task on first
        // composition.
        if (inputsChanged || cached == emptySlot) {
          MultiStepTask multiStepTask = new MultiStepTask(20);
          cached = multiStepTask;
          multiStepTask.primary = settingsRepository;
          multiStepTask.secondary = dismissAction;
          // The fence orders the two field writes before the task is stored, so the remembered
          // object is never seen half-filled.
          VarHandle.storeStoreFence();
          composer.updateRememberedValue(cached);
        }
        // The remembered task is reused as the button's click action until the repository or the
        // dismiss action changes.
        Buttons.IconButton((Function0) cached, null, false, false, 0L, 0.0f, 0.0f, 0.0f, ComposableSingletons$LayoutBottomSheetKt.b, composer, 100663296, 254);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
    }
    case 18: {
      ComposableLambda content = (ComposableLambda) this.captured1;
      Object scope = this.captured2;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // Content receives the captured scope unchanged, and its own flags are passed as 0.
        content.invoke(scope, composer, 0);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
    }
    case 19: {
      SharedPreferences sharedPreferences = (SharedPreferences) this.captured1;
      SettingsKey.AppSelection appSelection = (SettingsKey.AppSelection) this.captured2;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // Only the key of the captured selection is passed on, together with the preferences.
        AppSelectionPageKt.b(sharedPreferences, appSelection.key, null, composer, 0);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
    }
    case 26:
      QsTilePickerKt.QsTilePicker((Function2) this.captured1, (RefreshBar) this.captured2, (Composer) p1, yg1.J(71));
      return unit;
    case 27:
      // The order is reversed here: captured2 supplies the tile info and captured1 supplies the
      // action.
      QsTileTileItemKt.QsTileTileItem((QsTileInfo) this.captured2, (Function0) this.captured1, (Composer) p1, yg1.J(1));
      return unit;
    case 28: {
      ComposableLambda content = (ComposableLambda) this.captured1;
      Object scope = this.captured2;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        MeasurePolicy boxPolicy = tg.d(i3.e, false);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = jl.H(composer, emptyModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(i3.NODE_FACTORY);
        } else {
          composer.useNode();
        }
        wg1.z(i3.z, composer, boxPolicy);
        wg1.z(i3.y, composer, locals);
        Integer keyHash = hashCode;
        wg1.z(i3.A, composer, keyHash);
        wg1.u(composer);
        wg1.z(i3.x, composer, materialized);
        // This branch matches case 7, but it uses the captured scope in place of zm.a.
        content.invoke(scope, composer, 6);
        composer.endNode();
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
    }
    default:
      // The message includes the rejected id, which makes a wrongly built instance show up on its
      // first call.
      throw new IllegalArgumentException("switchId " + this.switchId);
    }
  }
}
