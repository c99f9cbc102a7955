package unnamed

import io.github.libxposed.service.XposedService

/** io.github.libxposed.service.XposedService under its short name. */
typealias fc2 = XposedService
