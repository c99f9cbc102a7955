package com.galrivex.hypersidebar.util

/**
 * What a fan shortcut does. Stored and compared by name; the settings pages also branch on the
 * ordinal (0/1 take package and class, 4/5 keep componentClass, 6 a shortcut id of an app, 7 a group; the
 * list card shows 2's text), so the order is fixed.
 */
enum class ShortcutKind {
    /** An app's launcher activity (class optional). */
    APP,

    /** One activity of an app by its class name. */
    COMPONENT,

    /** A shell command run through `su` (text = the command). */
    SHELL,

    /** A service of an app, started with the params as string extras. */
    SERVICE,

    /** An intent written as a URI (componentClass = the URI). */
    INTENT_URI,

    /** A quick settings tile, clicked in SystemUI (componentClass = the tile service). */
    QS_TILE,

    /** A launcher shortcut of an app: targetPackage + entry (the shortcut id). */
    SHORTCUT_ID,

    /** A folder of shortcuts (children). */
    GROUP,
}
