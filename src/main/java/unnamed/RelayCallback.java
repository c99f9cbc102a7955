package unnamed;

import com.galrivex.hypersidebar.ui.settings.QsTileInfo;

import kotlin.jvm.functions.Function2;

/**
 * Merged group of four-argument callbacks, chosen by kind. Kind 4: an activity picked in the
 * shortcut activity picker (package, class name, label, whether it is a service) handed to target as
 * the editor's pick (a QsTileInfo of that package and class, and whether it is a service, which the
 * editor's kind 1 pick reads in the place of the tile flag).
 */
public final class RelayCallback implements QuadCallback {
    public Function2 target;
    public final int kind;

    public RelayCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object packageName, Object className, Object label, Object isService) {
        switch (this.kind) {
            case 4:
                return this.target.invoke(new QsTileInfo((String) packageName, (String) className, (String) label,
                        (String) label, null), isService);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
