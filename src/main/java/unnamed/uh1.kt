package unnamed

import kotlin.jvm.internal.Ref

/** kotlin.jvm.internal.Ref.ObjectRef (a captured var) under its short name; e is its element. */
typealias uh1 = Ref.ObjectRef<Any?>

var uh1.e: Any?
    get() = element
    set(value) {
        element = value
    }
