package com.galrivex.hypersidebar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigRestoreRulesTest {
    @Test
    fun onlyTheFourKeysAreWhitelistedEachWithItsKind() {
        assertEquals(
            mapOf(
                "shortcut_actions" to RestoreKind.JSON_ARRAY, "customAppsOrder" to RestoreKind.JSON_ARRAY,
                "cachedSuggestions" to RestoreKind.JSON_ARRAY, "customApps" to RestoreKind.JSON_STRING_SET,
            ),
            ConfigRestoreReceiverKt.RESTORE_WHITELIST,
        )
    }

    @Test
    fun jsonArrayIsKeptAsTheGivenText() {
        val raw = """[{"id":"a"},{"id":"b"}]"""
        assertEquals(raw, ConfigRestoreReceiverKt.parseRestoreValue(raw, RestoreKind.JSON_ARRAY))
    }

    @Test
    fun jsonStringSetBecomesASetWithoutEmptyStrings() {
        assertEquals(
            hashSetOf("com.a", "com.b"),
            ConfigRestoreReceiverKt.parseRestoreValue("""["com.a","","com.b","com.a"]""", RestoreKind.JSON_STRING_SET),
        )
    }

    @Test
    fun whatIsNotAJsonArrayIsRefusedForEitherKind() {
        for (kind in RestoreKind.values()) {
            assertNull(ConfigRestoreReceiverKt.parseRestoreValue("""{"id":"a"}""", kind))
            assertNull(ConfigRestoreReceiverKt.parseRestoreValue("[1,", kind))
        }
    }
}
