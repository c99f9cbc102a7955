package com.galrivex.hypersidebar.ui.settings;

/**
 * Which components the activity picker lists: all of them, only exported ones, or only unexported
 * ones.
 */
public enum ExportFilter {
    ALL,
    EXPORTED,
    UNEXPORTED
}
