package com.galrivex.hypersidebar

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import io.github.libxposed.service.XposedService
import unnamed.DispatchLambda

/**
 * The settings app. Shows the local prefs ("hyperSidebar_prefs") until the framework's remote
 * prefs are bound through RemotePrefsBridge, then those.
 */
class MainActivity : ComponentActivity() {
    /** Local prefs, used while no remote prefs are bound; theme changes are written to both. */
    lateinit var fallbackPrefs: SharedPreferences

    /** The bound remote prefs, or null; read as remotePrefs, set as prefsState. */
    @JvmField
    val prefsState: MutableState<SharedPreferences?> = mutableStateOf(null)

    @JvmField
    val remotePrefs: MutableState<SharedPreferences?> = prefsState

    /** The framework's service once bound, or null. */
    @JvmField
    val remoteState: MutableState<XposedService?> = mutableStateOf(null)

    /** Applies bound prefs on the UI thread (DispatchLambda case 9); removed again in onDestroy. */
    private val prefsListener = DispatchLambda(9).also { it.target = this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fallbackPrefs = getSharedPreferences("hyperSidebar_prefs", MODE_PRIVATE)
        // Binds the remote prefs on first use; calls back at once when they are bound already.
        RemotePrefsBridge.INSTANCE.addListener(prefsListener)
        val prefs = remotePrefs.value ?: fallbackPrefs
        val content = ThemedContentLambda()
        content.activity = this
        content.initialTheme = prefs.getString("themeMode", "monet_system") ?: "monet_system"
        setContent {
            val body = remember { content }
            body.invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        synchronized(RemotePrefsBridge.INSTANCE) {
            RemotePrefsBridge.listeners.remove(prefsListener)
        }
        super.onDestroy()
    }

    companion object {
        @JvmField
        val STABILITY: Int = 8

        @JvmField
        val stableFlags: Int = STABILITY
    }
}
