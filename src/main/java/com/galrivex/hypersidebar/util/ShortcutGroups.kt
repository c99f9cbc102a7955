package com.galrivex.hypersidebar.util

object ShortcutGroups {
    /** Shortcuts as the list limit counts them: a group counts as its children. */
    @JvmStatic
    fun totalCount(list: List<ShortcutAction>): Int =
        list.sumOf { if (it.kind == ShortcutKind.GROUP) it.children?.size ?: 0 else 1 }
}
