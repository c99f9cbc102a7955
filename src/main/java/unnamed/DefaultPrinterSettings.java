/*
 * At class load, checks that the default ColorTable spec uses a four-space indent and builds a
 * Printer from a copy of that spec with its first flag set true. With any other indent the static
 * initializer calls Errors.throwIllegalArgument instead.
 */
package unnamed;

import java.util.Objects;

public abstract class DefaultPrinterSettings {
    public static final int DEFAULT_MODE;

    static {
        // DEFAULT_MODE is 0 whatever the checks below find.
        DEFAULT_MODE = 0;
        ColorTable table = ColorTable.DEFAULT;
        table.getClass();
        ColorSpec original = table.spec;
        boolean enabled = original.enabled;
        String indent = original.indent;
        String key = original.key;
        ModeKind modeKind = original.mode;
        boolean strict = original.strict;
        Padding padding = table.padding;
        boolean extended = original.extended;
        if (ObjectsUtil.areEqual(indent, "    ")) {
            ColorSpec copy = new ColorSpec(true, enabled, indent, key, strict, modeKind, extended);
            // Objects.requireNonNull makes a null padding fail with NullPointerException before
            // the Printer is built.
            new Printer(copy, Objects.requireNonNull(padding));
            if (padding != AtomicHelper.DEFAULT_PADDING) {
                ModeKind polymorphic = ModeKind.POLYMORPHIC;
            }
        } else {
            Errors.throwIllegalArgument("Indent should not be specified when default printing mode is used");
        }
    }
}
