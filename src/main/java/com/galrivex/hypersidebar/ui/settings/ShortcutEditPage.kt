package com.galrivex.hypersidebar.ui.settings

import com.galrivex.hypersidebar.util.ShortcutKind

/**
 * Whether the edit page works with the service fields for this kind: the service text and its
 * `key=value` params (only SERVICE shortcuts start a service with params).
 */
fun isServiceKind(kind: ShortcutKind): Boolean = kind == ShortcutKind.SERVICE
