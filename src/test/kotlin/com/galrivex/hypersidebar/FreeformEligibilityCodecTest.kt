/*
 * Unit tests of FreeformEligibilityCodec's JSON round trip for an entry holding a fetch time and
 * package names. Decoding accepts only format 1 with a pkgs array and yields null for null, blank,
 * malformed or other-format input. It drops blank names and leaves fetchedAt at 0 when the time is
 * absent.
 */
package com.galrivex.hypersidebar

import com.galrivex.hypersidebar.util.EligibilityEntry
import com.galrivex.hypersidebar.util.FreeformEligibilityCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FreeformEligibilityCodecTest {
    @Test
    fun encodedEntryDecodesToTheSamePackagesAndTime() {
        val entry = EligibilityEntry()
        entry.fetchedAt = 1000L
        entry.packages = linkedSetOf("a.b", "c.d")
        val back = FreeformEligibilityCodec.decode(FreeformEligibilityCodec.encode(entry))!!
        assertEquals(1000L, back.fetchedAt)
        // Compared as a list, so the linked set's insertion order must survive the round trip.
        assertEquals(listOf("a.b", "c.d"), back.packages.toList())
    }

    @Test
    fun decodeRefusesWhatIsNotFormatOne() {
        assertNull(FreeformEligibilityCodec.decode(null))
        assertNull(FreeformEligibilityCodec.decode("  "))
        assertNull(FreeformEligibilityCodec.decode("{not json"))
        assertNull(FreeformEligibilityCodec.decode("""{"format":2,"pkgs":["a"]}"""))
        // Format 1 without a pkgs array is refused too.
        assertNull(FreeformEligibilityCodec.decode("""{"format":1}"""))
    }

    @Test
    fun decodeSkipsBlankNamesAndDefaultsTheTime() {
        val e = FreeformEligibilityCodec.decode("""{"format":1,"pkgs":["a"," ","b"]}""")!!
        assertEquals(0L, e.fetchedAt)
        assertEquals(setOf("a", "b"), e.packages)
    }
}
