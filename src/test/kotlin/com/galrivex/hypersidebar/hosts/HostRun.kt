package com.galrivex.hypersidebar.hosts

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.galrivex.hypersidebar.XposedInit
import com.galrivex.hypersidebar.hook.BaseHook
import com.galrivex.hypersidebar.ui.fan.FanMenuController
import io.github.libxposed.standin.XposedFramework
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowUiAutomation
import java.io.File

/**
 * One host process of the module's start (each start class of this folder runs in its own JVM, as
 * each host is its own process): the framework stand-in loads XposedInit into host, the host's
 * Application.attach runs through it, and an app the fan can start is installed.
 */
class HostRun(host: String) {
    val app: Application = RuntimeEnvironment.getApplication()
    val framework: XposedFramework =
        XposedFramework.load(javaClass.classLoader, app.applicationInfo, host, host, javaClass.classLoader)
            .apply { prefsContext = app }
    val module get() = framework.modules[0] as XposedInit

    inline fun <reified T : BaseHook> hook(): T = module.hooks.filterIsInstance<T>().first()

    /**
     * The host process's own Context: its SharedPreferences files are its own, apart from the app's
     * group "hyperSidebar", which the framework hands the module as its remote prefs.
     */
    val hostContext: Context = object : ContextWrapper(app.baseContext) {
        override fun getApplicationContext(): Context = this
        override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("host.$name", mode)
    }

    /** The host's Application.attach(Context), as the host process runs it at its start. */
    fun attach() {
        val attach = Application::class.java.getDeclaredMethod("attach", Context::class.java)
        framework.call(attach, Application(), hostContext)
        ShadowLooper.idleMainLooper()
    }

    /**
     * An app with a launcher activity, put on the fan as its one custom app. The fan's board draws its
     * glass over the acrylic backdrop ("acrylic", the setting's default).
     */
    fun installFanApp(pkg: String = APP) {
        val activity = ComponentName(pkg, "$pkg.MainActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(activity)
            addIntentFilterForActivity(activity, IntentFilter("android.intent.action.MAIN").apply {
                addCategory("android.intent.category.LAUNCHER")
            })
        }
        app.getSharedPreferences("hyperSidebar", Context.MODE_PRIVATE).edit().putStringSet("customApps", setOf(pkg))
            .putString("fanBlurSource", "acrylic").commit()
    }

    /** A touch event at raw screen (x, y). */
    fun touch(action: Int, x: Float, y: Float, downTime: Long, time: Long): MotionEvent =
        MotionEvent.obtain(downTime, time, action, x, y, 0)

    /**
     * A tap at raw screen (x, y) at [time] as the window manager delivers it: to the top window that takes
     * touches (none holds FLAG_NOT_TOUCHABLE), through Robolectric's UiAutomation.
     */
    fun tap(x: Float, y: Float, time: Long) {
        ShadowUiAutomation.injectInputEvent(touch(MotionEvent.ACTION_DOWN, x, y, time, time))
        ShadowUiAutomation.injectInputEvent(touch(MotionEvent.ACTION_UP, x, y, time, time + 20))
    }

    /**
     * The fan's tap mode after a release on a group ([releaseOnGroup] opens the fan at a time and releases
     * on its group): the popup is open and the fan's window takes touches; a tap outside closes the fan;
     * released on the group again, [onPopup] runs, then a tap on the popup's child commits it.
     */
    fun tapsAfterGroupRelease(fan: FanMenuController, time: Long, releaseOnGroup: (Long) -> Unit, onPopup: () -> Unit = {}) {
        fun open(at: Long) {
            releaseOnGroup(at)
            assertTrue(fan.shown)
            assertEquals(0, (fan.host.wrapper.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        open(time)
        tap(app.resources.displayMetrics.widthPixels / 2f, 10f, time + 600)
        assertFalse(fan.shown)
        open(time + 1000)
        onPopup()
        val popup = fan.groupState.value.popup
        tap(popup.x + popup.width / 2, popup.y + popup.padPx + popup.iconPx / 2, time + 1600)
    }

    /**
     * Writes what view shows to target/screens/name.png; returns how many colours it holds. Drawn by
     * Robolectric's hardware renderer (as its PixelCopy draws a window): the glass's RuntimeShader
     * draws on no software canvas.
     */
    fun screenshot(view: View, name: String): Int {
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        Class.forName("org.robolectric.shadows.HardwareRenderingScreenshot")
            .getDeclaredMethod("takeScreenshot", View::class.java, Bitmap::class.java)
            .apply { isAccessible = true }.invoke(null, view, shot)
        File("target/screens/$name.png").apply { parentFile.mkdirs() }.outputStream().use {
            shot.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        return pixels.distinct().size
    }

    companion object {
        const val APP = "com.example.notes"
    }
}
