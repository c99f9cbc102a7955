package com.galrivex.hypersidebar.ui.settings

import androidx.navigation3.runtime.NavKey
import com.galrivex.hypersidebar.util.ShortcutAction

/**
 * Keys of the settings screens. Each tab keeps its own back stack of keys: the settings tab starts
 * at TabSettings and the about tab at TabAbout; every other key is a sub-page pushed on top.
 */
sealed class SettingsKey : NavKey {
    object TabSettings : SettingsKey()

    object TabAbout : SettingsKey()

    object ShortcutList : SettingsKey() {
        @JvmField val a: ShortcutList = this
    }

    object ShortcutPicker : SettingsKey() {
        @JvmField val a: ShortcutPicker = this
    }

    object QsTilePicker : SettingsKey() {
        @JvmField val a: QsTilePicker = this
    }

    object Logs : SettingsKey()

    object Stats : SettingsKey()

    object Diagnostics : SettingsKey()

    object TechInfo : SettingsKey()

    object InvokeSettings : SettingsKey()

    object FanBackground : SettingsKey()

    /** App selection for the string set stored under [key]; [value] is the page title. */
    class AppSelection : SettingsKey() {
        @JvmField var key: String = ""
        @JvmField var value: String = ""

        val title: String
            get() = value
    }

    /** Editor of one shortcut. */
    class ShortcutEdit : SettingsKey() {
        lateinit var action: ShortcutAction

        companion object {
            /** The same page for another (edited) action. */
            @JvmStatic
            fun copyWith(edit: ShortcutEdit, action: ShortcutAction): ShortcutEdit {
                val copy = ShortcutEdit()
                copy.action = action
                return copy
            }
        }
    }

    /** Editor of a shortcut group; [selected] is true for a group that is not saved yet. */
    class GroupEdit(@JvmField val action: ShortcutAction, @JvmField val selected: Boolean) : SettingsKey()
}
