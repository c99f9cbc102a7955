package com.galrivex.hypersidebar.util

import androidx.compose.ui.Modifier

/**
 * What the Stats page shows: the usage statistics of each hooked process (a "channel") as the
 * StatsRecorder JSON text that process last sent with its log dump reply, keyed by process name
 * (LogCollector.stats), and the modifier the page is laid out with.
 */
class ChannelRate(
    @JvmField val stats: Map<String, String> = LogCollector.stats,
    @JvmField val modifier: Modifier = Modifier,
)
