package com.galrivex.hypersidebar.ui.allapps

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import com.galrivex.hypersidebar.util.RelayToken
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import io.github.libxposed.service.XposedProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device the all-apps panel is opened on: six launcher apps installed, the framework's
 * "hyperSidebar" remote prefs holding the relay token, no token known in the process yet, and the
 * framework sending the app its service.
 */
object AllAppsFixture {
    const val TOKEN = "t-panel"
    val apps = linkedMapOf(
        "com.example.maps" to "Maps", "com.example.notes" to "Notes", "com.example.camera" to "Camera",
        "com.example.weather" to "Weather", "com.example.zoom" to "Zoom", "com.example.books" to "Books",
    )

    fun device(app: Application) {
        val pm = shadowOf(app.packageManager)
        for ((pkg, label) in apps) {
            val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addOrUpdateActivity(ActivityInfo().apply {
                packageName = pkg; name = main.className; nonLocalizedLabel = label; applicationInfo = info; exported = true
            })
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        app.getSharedPreferences("hyperSidebar", 0).edit().putString("relayToken", TOKEN).commit()
        forget()
        Robolectric.setupContentProvider(XposedProvider::class.java, "com.galrivex.hypersidebar.XposedService")
        app.contentResolver.call(Uri.parse("content://com.galrivex.hypersidebar.XposedService"), "SendBinder", null,
            Bundle().apply { putBinder("binder", Binder()) })
    }

    /** Forgets the bound prefs and the token, which outlive a test in the process's statics. */
    fun forget() {
        RemotePrefsBridge._prefs.value = null
        RelayToken.token = null
        RelayToken.cached = null
    }

    /** The intent DirectLaunchStrategy.launchPackage sends from the launcher's fan. */
    fun fanIntent(suggestions: List<String>, token: String = TOKEN): Intent = Intent()
        .setClassName("com.galrivex.hypersidebar", AllAppsActivity::class.java.name)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putStringArrayListExtra("suggestions", ArrayList(suggestions))
        .putExtra("source", "com.miui.home")
        .putExtra("token", token)
}
