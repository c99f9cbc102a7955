/*
 * AppCell that wraps one AppItem. Its key, equality and hash all come from that item, so two cells
 * around equal items count as the same cell.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.ObjectUtils;

final class RowCell implements AppCell {
    public AppItem app;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RowCell)) {
            return false;
        }
        RowCell cell = (RowCell) o;
        if (!ObjectUtils.areEqual(app, cell.app)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        // app must be set before getKey or hashCode is called. Both read it without a null check.
        return app.key;
    }

    @Override
    public final int hashCode() {
        return app.hashCode();
    }

    @Override
    public final String toString() {
        return "RowCell(app=" + app + ")";
    }

    public RowCell() {}
}
