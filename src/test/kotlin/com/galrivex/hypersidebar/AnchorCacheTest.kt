/*
 * Robolectric tests of how AnchorEngine.resolveRole consults the on-disk anchor cache for one
 * role: a java.util class with a no-argument void trimToSize method. The index has no native
 * bridge, so a real query cannot succeed and the result shows whether the cache answered. Each
 * test installs a cache stamped with a host version and writes the entry file by hand before
 * resolving.
 */
package com.galrivex.hypersidebar

import com.galrivex.hypersidebar.anchor.AnchorDiskCache
import com.galrivex.hypersidebar.anchor.AnchorEngine
import com.galrivex.hypersidebar.anchor.DexKitIndex
import com.galrivex.hypersidebar.anchor.MethodSpec
import com.galrivex.hypersidebar.anchor.ReflectFacts
import com.galrivex.hypersidebar.anchor.ResolveState
import com.galrivex.hypersidebar.anchor.RoleSpec
import com.galrivex.hypersidebar.anchor.SuperRule
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BridgeState
import unnamed.CacheRegistry
import unnamed.Hashing
import unnamed.RecyclableBridge

/** The structural search reads the anchor cache first; a stale entry goes, and a failed query is not kept. */
@RunWith(RobolectricTestRunner::class)
class AnchorCacheTest {
    private val dir = Files.createTempDirectory("anchors").toFile()
    private val fp = MethodSpec().apply { name = "trimToSize"; paramTypes = emptyList(); returnType = "void" }
    private val spec = RoleSpec().apply {
        role = "list"; fingerprints = listOf(fp); hints = emptyList(); scope = "java.util"; superRule = SuperRule.Any.INSTANCE
    }
    // No DexKitBridge: the native query cannot run here, so only the cache can answer.
    private val index = DexKitIndex().apply {
        // The package name here must match the one hashed into the entry name below.
        queryCache = RecyclableBridge().apply { state = BridgeState(null); packageName = "com.miui.home" }
    }
    /**
     * Built from the hashed package and the hashed scope plus fingerprint key; if this differs
     * from the name the cache reads, both tests fail.
     */
    private val entry = File(dir, "dkcb:" + Hashing.hash("com.miui.home") + ":c:l:user:" + Hashing.hash("java.util|" + fp.key()))

    private fun resolve() = AnchorEngine.resolveRole(ReflectFacts().apply { classLoader = javaClass.classLoader }, index, spec)

    @Test
    fun aCurrentEntryAnswersWithoutQuerying() {
        CacheRegistry.init(AnchorDiskCache(dir, "host-1"))
        // First line is the host stamp, equal to the cache's host-1 so the entry counts as
        // current; the second line is the class it names.
        entry.writeText("host-1\njava.util.ArrayList\n")
        val resolution = resolve()
        assertEquals(ResolveState.RESOLVED, resolution.state)
        assertEquals("java.util.ArrayList", resolution.fqcn)
    }

    @Test
    fun aStaleEntryIsDroppedAndAFailedQueryNotKept() {
        CacheRegistry.init(AnchorDiskCache(dir, "host-2"))
        entry.writeText("host-1\njava.util.ArrayList\n")
        // Stamp host-1 against a host-2 cache makes the entry stale, so it is deleted; the query
        // then fails and nothing is written back.
        assertEquals(ResolveState.NOT_FOUND, resolve().state)
        assertFalse(entry.exists())
    }
}
