/*
 * Starts MainActivity and AllAppsActivity under Robolectric's native graphics, draws each window's
 * decor view into a bitmap and saves it as a PNG. An empty compose rule is used because each test
 * launches its own activity. The all-apps test sets up a device through AllAppsFixture, and
 * tearDown undoes that after every test. Each shot is checked to hold more than one colour.
 */
package com.galrivex.hypersidebar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivity
import com.galrivex.hypersidebar.ui.allapps.AllAppsFixture
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * README's start commands: starts the settings app as the launcher would, and the all-apps panel as
 * the launcher's fan opens it, and writes what each shows to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = AllAppsFixture.forget()

    @Test
    fun settingsApp() {
        // setup() takes the activity through create, start and resume, and the looper is idled so
        // its first frame is composed before the shot.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shoot(activity, "main-activity.png")
    }

    @Test
    fun allAppsPanel() {
        val app = RuntimeEnvironment.getApplication()
        AllAppsFixture.device(app)
        val suggested = listOf("com.example.notes", "com.example.camera")
        lateinit var panel: AllAppsActivity
        // onActivity hands out the launched instance, so the shot can use its window.
        ActivityScenario.launch<AllAppsActivity>(AllAppsFixture.fanIntent(suggested)).onActivity { panel = it }
        // The "Books" label appears once the panel has loaded its app list, so the panel is only
        // shot after that.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Books")).fetchSemanticsNodes().isNotEmpty() }
        shoot(panel, "all-apps.png")
    }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The bitmap has the decor view's laid-out size.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The path is relative to the working directory, and any missing folders are created.
        val file = File("target/screens/$name").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality value has no effect.
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // More than one colour on screen: something was drawn.
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        assertTrue(pixels.distinct().size > 1)
    }
}
