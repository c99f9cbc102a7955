/*
 * Click handler that writes one ExportFilter into a shared Compose state. The mode fixed at
 * construction picks the filter, so one class serves several filter buttons.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.ActionFunction;
import androidx.compose.runtime.MutableState;
import unnamed.UnitValue;

public final class ExportFilterAction implements ActionFunction {
    public MutableState filterState;
    public final int mode;

    public ExportFilterAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        ExportFilter allFilter;
        // Mode 0 selects ALL and mode 1 selects EXPORTED. Any other mode, such as 2 or -1, falls
        // through to UNEXPORTED. filterState must be assigned before invoke runs.
        switch (mode) {
            case 0: {
                allFilter = ExportFilter.ALL;
                filterState.setValue(allFilter);
                return UnitValue.INSTANCE;
            }
            case 1: {
                allFilter = ExportFilter.EXPORTED;
                filterState.setValue(allFilter);
                return UnitValue.INSTANCE;
            }
            default: {
                allFilter = ExportFilter.UNEXPORTED;
                filterState.setValue(allFilter);
                return UnitValue.INSTANCE;
            }
        }
    }
}
