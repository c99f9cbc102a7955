/*
 * Checks how ThemeModes reduces each theme mode to its base mode and moves a mode between the
 * plain and monet families.
 */
package com.galrivex.hypersidebar

import com.galrivex.hypersidebar.theme.ThemeModes
import org.junit.Assert.assertEquals
import org.junit.Test

class ThemeModesTest {
    @Test
    fun baseModeOfEachModeAndOfUnknownOnes() {
        // Unknown names such as "purple" fall back to "system".
        val expected = mapOf(
            "system" to "system", "light" to "light", "dark" to "dark",
            "monet_system" to "system", "monet_light" to "light", "monet_dark" to "dark",
            "purple" to "system", "" to "system",
        )
        // The mode is passed as the message, so a failure names the mode that mapped wrongly.
        expected.forEach { (mode, base) -> assertEquals(mode, base, ThemeModes.toBaseMode(mode)) }
    }

    @Test
    fun monetSwitchMovesBetweenTheTwoFamilies() {
        assertEquals("monet_dark", ThemeModes.toMonetMode("dark", true))
        // An unknown mode switched on goes to the monet family's system mode.
        assertEquals("monet_system", ThemeModes.toMonetMode("purple", true))
        assertEquals("light", ThemeModes.toMonetMode("monet_light", false))
        // The base modes are listed in the order system, light, dark.
        assertEquals(listOf("system", "light", "dark"), ThemeModes.baseModes)
    }
}
