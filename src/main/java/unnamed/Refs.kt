package unnamed

import kotlin.jvm.internal.Ref

/** The box a lambda shares a captured var through, under the name ScrollFlinger gives it. */
typealias ObjectHolder = Ref.ObjectRef<Any?>

/** The box a gesture's wait writes its outcome to, under the name SyncPoller gives it. */
typealias ResultRef = Ref.ObjectRef<Any?>

/** The boxed value, under the name these files read and write it by. */
var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) {
        element = value
    }
