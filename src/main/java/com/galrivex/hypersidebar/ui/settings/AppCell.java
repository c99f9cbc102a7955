package com.galrivex.hypersidebar.ui.settings;

/** A cell of the custom-apps list; getKey is the stable item key of the lazy list. */
interface AppCell {
    String getKey();
}
