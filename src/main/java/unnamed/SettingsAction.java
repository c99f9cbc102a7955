/*
 * A no-argument action whose fields are read according to kind. Kind 0 adds or removes a host's
 * label in a set held in state. Any other kind passes the stored shortcut action to one of two
 * callbacks. Both paths return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.HostRestarter;
import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.ArrayList;
import java.util.Set;

public final class SettingsAction implements SizeProvider {

	public boolean enabled;
	public Object primary;
	public Object source;
	public Object secondary;
	public final int kind;

	public SettingsAction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		switch(kind) {
			case 0: {
				boolean enabled = this.enabled;
				String hostName = ((HostRestarter.Host) this.primary).label;
				MutableState requireMaterialColors = (MutableState) this.source;
				MutableState autoHideEnabled = (MutableState) this.secondary;
				java.util.List HERO_STARS = AboutPageKt.getHeroStars();
				// Nothing changes while the first state is true. Otherwise enabled chooses between
				// a copy of the set with the label added and a copy with it removed, and assigning
				// that new set replaces the state value.
				if(!(Boolean) requireMaterialColors.getValue()) {
					autoHideEnabled.setValue(enabled
							? kotlin.collections.SetsKt.plus((Set) autoHideEnabled.getValue(), hostName)
							: kotlin.collections.SetsKt.minus((Set) autoHideEnabled.getValue(), hostName));
				}
				return unit;
			}
			default: {
				boolean enabled1 = this.enabled;
				Function1 onPickShortcutForHyper = (Function1) this.primary;
				ShortcutAction lockAction = (ShortcutAction) this.source;
				Function1 onPickLockAction = (Function1) this.secondary;
				// When enabled is true, lockAction goes to primary; when it is false, it goes to
				// secondary.
				if(enabled1) {
					onPickShortcutForHyper.invoke(lockAction);
				}
				else {
					onPickLockAction.invoke(lockAction);
				}
				return unit;
			}
		}
	}
}
