package unnamed

import kotlin.jvm.internal.Ref

/** The box a lambda shares a captured var through, under the name ScrollFlinger gives it. */
typealias ObjectHolder = Ref.ObjectRef<Any?>
