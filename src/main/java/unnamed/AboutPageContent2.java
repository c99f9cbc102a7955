/*
 * Renders two composable pieces of the about page, picked by the variant number given at
 * construction: variant 0 draws a settings toggle row, and any other variant shows the import
 * confirmation dialog. Both branches read the same three fields (snapshot, callback, action), so
 * the caller must set them before the composer invokes this function. Both branches return the
 * unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.SettingsModelsKt;
import com.galrivex.hypersidebar.util.ConfigBackup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class AboutPageContent2 implements Function2 {
    public ConfigBackup.Snapshot snapshot;
    public ContinuationFunction callback;
    public ActionFunction action;
    public final int variant;

    public AboutPageContent2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        int i = this.variant;
        Object unitValue = UnitValue.INSTANCE;
        // Only 0 is checked, so every non-zero variant falls to the dialog branch.
        switch (i) {
            case 0:
                ConfigBackup.Snapshot snapshot = this.snapshot;
                ContinuationFunction continuationFunction = this.callback;
                ActionFunction actionFunction = this.action;
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedFlags;
                java.util.List items = AboutPageKt.getHeroStars();
                // When the changed flags show nothing changed and the composer allows skipping,
                // the whole group is skipped and the toggle is not rebuilt.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource = ComposeResources.stringResource(2131296292, composer);
                    // The toggle's click task is rebuilt only when the snapshot or the callback
                    // changed, or when nothing is stored yet; otherwise the stored task from an
                    // earlier composition is reused.
                    boolean changed = composer.changedInstance(snapshot) | composer.changed(continuationFunction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == EmptyCompositionKey.EMPTY) {
                        MultiStepTask multiStepTask = new MultiStepTask(0);
                        multiStepTask.primary = snapshot;
                        multiStepTask.secondary = continuationFunction;
                        // The fence makes sure the two field writes are visible before the task is
                        // handed to the composer and can be read elsewhere.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(multiStepTask);
                        rememberedValue = multiStepTask;
                    }
                    SettingsModelsKt.SettingsToggleItem(stringResource, (ActionFunction) rememberedValue, actionFunction, false, false, false, true, composer, 1572864, 56);
                }
                return unitValue;
            default:
                // The dialog receives the same three fields as the toggle branch, with fixed flag
                // bits instead of the incoming changed flags.
                ConfigBackup.Snapshot backupSnapshot = this.snapshot;
                ContinuationFunction backupCallback = this.callback;
                ActionFunction backupAction = this.action;
                Composer backupComposer = (Composer) obj;
                ((Integer) changedFlags).getClass();
                AboutPageKt.ImportConfirmDialog(backupSnapshot, backupCallback, backupAction, backupComposer, FlagUtils.flagBits(385));
                return unitValue;
        }
    }
}
