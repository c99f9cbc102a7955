package com.galrivex.hypersidebar.ui.settings

/** The host processes the module lives in, restarted through a root shell so new settings load. */
object HostRestarter {
    /** [needsHome]: after a restart the home screen is brought up again; [summary] is its package. */
    class Host(@JvmField val label: String, @JvmField val command: String, @JvmField val needsHome: Boolean, @JvmField val summary: String)

    class Result(val ok: List<String>, val failed: List<String>)

    @JvmField
    val hosts: List<Host> = listOf(
        Host("System UI", "pkill -f '^com.android.systemui'", false, "com.android.systemui"),
        Host("Launcher", "am force-stop com.miui.home", true, "com.miui.home"),
        Host("Security center", "am force-stop com.miui.securitycenter", false, "com.miui.securitycenter"),
    )

    /** Runs [command] as root; true when it exits with 0. */
    fun runRoot(command: String): Boolean = runCatching {
        val process = ProcessBuilder("su", "-c", command).redirectErrorStream(true).start()
        process.inputStream.use { it.readBytes() }
        process.waitFor() == 0
    }.getOrDefault(false)
}
