package com.galrivex.hypersidebar.ui.settings

/** Whether the framework runs the module in the security center (see ModuleStatusChecker). */
enum class ModuleStatus {
    ACTIVE,
    INACTIVE,
}
