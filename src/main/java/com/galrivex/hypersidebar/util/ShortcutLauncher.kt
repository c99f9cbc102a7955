/*
 * Turns a ShortcutAction into a LaunchResult by its kind. Missing or malformed fields return an
 * INVALID_ACTION failure before anything is started. Activity kinds share startActivity, and
 * activity and shell launches meet in runRoot. rootUsable is shared by every launch: one failed
 * `su` start makes later root launches fail at once until refresh clears it.
 */
package com.galrivex.hypersidebar.util

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.os.Process

/**
 * Runs a shortcut in the app's own process (the relay receiver and service hand launches here).
 * Activities go through the given [LaunchStrategy] when a non-root path may be used and fall back to
 * `am start` in a root shell; shell commands always need root.
 */
object ShortcutLauncher {
    private const val TAG = "ShortcutLauncher"

    /** False once `su` could not be started; cleared by [refresh]. */
    @Volatile
    private var rootUsable = true

    /** Lets the next launch try the root shell again (after the app rebinds its prefs). */
    fun refresh() {
        rootUsable = true
    }

    /** One shell word: the text in single quotes, inner quotes escaped. */
    @JvmStatic
    fun lookup(value: String): Any = "'" + value.replace("'", "'\\''") + "'"

    fun launch(context: Context, action: ShortcutAction, strategy: LaunchStrategy, canUseNonRootPath: Boolean): LaunchResult {
        val pkg = action.packageName
        return when (action.kind) {
            ShortcutKind.APP, ShortcutKind.COMPONENT -> {
                if (pkg.isNullOrEmpty()) return LaunchResult.Failure(FailureReason.INVALID_ACTION, "no package")
                val cls = action.className
                // With no class, the package's launcher activity is used, and a package without
                // one gives NOT_FOUND.
                val intent = if (cls.isNullOrEmpty()) {
                    context.packageManager.getLaunchIntentForPackage(pkg)
                        ?: return LaunchResult.Failure(FailureReason.NOT_FOUND, "no launcher activity in $pkg")
                } else {
                    // A class starting with "." is relative to the package: "com.ex" and ".Main"
                    // give "com.ex.Main".
                    Intent(Intent.ACTION_MAIN).setClassName(pkg, if (cls.startsWith(".")) pkg + cls else cls)
                }
                // The app context is not an activity, so a new task is needed to start one.
                startActivity(context, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), strategy, canUseNonRootPath)
            }
            ShortcutKind.INTENT_URI -> {
                val uri = action.componentClass
                    ?: return LaunchResult.Failure(FailureReason.INVALID_ACTION, "no intent uri")
                val intent = try {
                    // Any parse error becomes INVALID_ACTION. An intent parsed without a component
                    // cannot take the root fallback, which needs one.
                    Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
                } catch (e: Exception) {
                    return LaunchResult.Failure(FailureReason.INVALID_ACTION, "bad intent uri: ${e.message}")
                }
                startActivity(context, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), strategy, canUseNonRootPath)
            }
            ShortcutKind.SERVICE -> {
                val cls = action.service
                if (pkg.isNullOrEmpty() || cls.isNullOrEmpty()) {
                    return LaunchResult.Failure(FailureReason.INVALID_ACTION, "no service component")
                }
                val intent = Intent().setClassName(pkg, if (cls.startsWith(".")) pkg + cls else cls)
                // Every param is sent as a String extra.
                action.params.forEach { (k, v) -> intent.putExtra(k, v) }
                try {
                    // startService gives null when the service does not resolve; otherwise its
                    // component becomes the success value.
                    val started = context.startService(intent)
                        ?: return LaunchResult.Failure(FailureReason.NOT_FOUND, "service not found: ${intent.component}")
                    LaunchResult.Success(started)
                } catch (e: SecurityException) {
                    LaunchResult.Failure(FailureReason.SECURITY, e.message ?: e.toString())
                } catch (e: Exception) {
                    LaunchResult.Failure(FailureReason.LAUNCH_FAILED, e.message ?: e.toString())
                }
            }
            ShortcutKind.QS_TILE -> {
                val tile = action.componentClass
                if (pkg.isNullOrEmpty() || tile.isNullOrEmpty()) {
                    return LaunchResult.Failure(FailureReason.INVALID_ACTION, "no tile component")
                }
                val component = ComponentName(pkg, if (tile.startsWith(".")) pkg + tile else tile)
                // The tile click carries the current relay token, and only a delivered click
                // counts as success.
                if (QsTileClickBridge.sendTileClick(context, component.flattenToString(), RelayToken.current(), false)) {
                    LaunchResult.Success(component)
                } else {
                    LaunchResult.Failure(FailureReason.LAUNCH_FAILED, "tile click not delivered: ${component.flattenToShortString()}")
                }
            }
            ShortcutKind.SHORTCUT_ID -> {
                // targetPackage wins and packageName is the fallback owner.
                val owner = action.targetPackage ?: pkg
                val id = action.entry
                if (owner.isNullOrEmpty() || id.isNullOrEmpty()) {
                    return LaunchResult.Failure(FailureReason.INVALID_ACTION, "no shortcut id")
                }
                try {
                    // Starts the shortcut for this process's user. A SecurityException maps to
                    // SECURITY and any other exception to NOT_FOUND.
                    context.getSystemService(LauncherApps::class.java)!!
                        .startShortcut(owner, id, null, null, Process.myUserHandle())
                    LaunchResult.Success(null)
                } catch (e: SecurityException) {
                    LaunchResult.Failure(FailureReason.SECURITY, e.message ?: e.toString())
                } catch (e: Exception) {
                    LaunchResult.Failure(FailureReason.NOT_FOUND, e.message ?: e.toString())
                }
            }
            ShortcutKind.SHELL -> {
                val command = action.text
                // The command reaches `su -c` unquoted, as typed.
                if (command.isNullOrBlank()) return LaunchResult.Failure(FailureReason.INVALID_ACTION, "no command")
                runRoot(command, null)
            }
            ShortcutKind.GROUP -> LaunchResult.Failure(FailureReason.INVALID_ACTION, "a group is not launched")
        }
    }

    private fun startActivity(context: Context, intent: Intent, strategy: LaunchStrategy, canUseNonRootPath: Boolean): LaunchResult {
        // These defaults are the result when the non-root path is skipped and no component is left
        // for root.
        var reason = FailureReason.LAUNCH_FAILED
        var detail = "non-root path not usable"
        if (canUseNonRootPath) {
            try {
                if (strategy.launch(context, intent)) return LaunchResult.Success(intent.component)
                detail = "${strategy.name} declined"
            } catch (e: ActivityNotFoundException) {
                // A target that does not resolve is not retried through root.
                return LaunchResult.Failure(FailureReason.NOT_FOUND, e.message ?: e.toString())
            } catch (e: SecurityException) {
                reason = FailureReason.SECURITY
                detail = e.message ?: e.toString()
            } catch (e: Exception) {
                detail = e.message ?: e.toString()
            }
            // Any other non-root failure is logged under the trace tag, or "-" without one, and
            // falls through to root.
            HLog.warn(TAG, "[${Trace.tag ?: "-"}] ${strategy.name} launch failed: $detail, trying root")
        }
        // Without an explicit component there is nothing to pass to `am start -n`, so the non-root
        // reason is returned.
        val component = intent.component
            ?: return LaunchResult.Failure(reason, detail)
        // The component goes as one quoted word: "com.ex/.Main" becomes "'com.ex/.Main'".
        val root = runRoot("am start -n " + lookup(component.flattenToShortString()) + " --user current", component)
        // After a non-root attempt, a root failure keeps the non-root reason and appends the root
        // detail. Without one, the root result, for example ROOT_UNAVAILABLE, is returned as it
        // is.
        return if (root is LaunchResult.Failure && canUseNonRootPath) LaunchResult.Failure(reason, "$detail; root: ${root.detail}") else root
    }

    private fun runRoot(command: String, component: ComponentName?): LaunchResult {
        if (!rootUsable) return LaunchResult.Failure(FailureReason.ROOT_UNAVAILABLE, "su not available")
        val proc = try {
            Runtime.getRuntime().exec(arrayOf("su", "-c", command))
        } catch (e: Exception) {
            // The flag stays off for every later launch until refresh.
            rootUsable = false
            return LaunchResult.Failure(FailureReason.ROOT_UNAVAILABLE, "su failed: ${e.message}")
        }
        // Both streams are read to the end before the exit code is taken, so this blocks until the
        // command finishes.
        val out = proc.inputStream.bufferedReader().readText()
        val err = proc.errorStream.bufferedReader().readText()
        val code = proc.waitFor()
        // `am start` prints "Error: ..." and still exits 0 when the activity does not resolve.
        return if (code == 0 && !out.contains("Error") && !err.contains("Error")) {
            // For SHELL the component is null.
            LaunchResult.Success(component)
        } else {
            LaunchResult.Failure(FailureReason.LAUNCH_FAILED, "exit=$code ${(out + err).trim()}")
        }
    }
}
