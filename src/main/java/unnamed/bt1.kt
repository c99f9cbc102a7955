package unnamed

import top.yukonga.miuix.kmp.utils.SinkFeedback

/** miuix's press indication (top.yukonga.miuix.kmp.utils.SinkFeedback) under its short name. */
typealias bt1 = SinkFeedback
