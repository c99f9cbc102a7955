package com.galrivex.hypersidebar.util

/**
 * The params of a SERVICE shortcut as the edit page takes them: one `key=value` per line, started
 * by [ShortcutLauncher] as string extras. Key and value are trimmed; blank lines, lines without
 * `=` and lines with an empty key are skipped; a later line wins over an earlier one with the same key.
 */
class ShortcutServiceSpec private constructor() {
    companion object {
        @JvmStatic
        fun parseEntries(text: String): Map<String, String> {
            val entries = LinkedHashMap<String, String>()
            for (line in text.lines()) {
                val eq = line.indexOf('=')
                if (eq < 0) continue
                val key = line.substring(0, eq).trim()
                if (key.isEmpty()) continue
                entries[key] = line.substring(eq + 1).trim()
            }
            return entries
        }
    }
}
