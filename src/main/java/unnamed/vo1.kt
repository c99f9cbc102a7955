package unnamed

/** The type of Composer.Empty (an Any; rp.a is the value). */
typealias vo1 = Any
