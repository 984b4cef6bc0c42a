package unnamed

import kotlin.jvm.internal.Ref

// kotlin.jvm.internal.Ref's boxes under R8's names, with their element under the names the
// toolkit files read it by (a lambda's captured var lives in one).

typealias ym1<T> = Ref.ObjectRef<T>

typealias vm1 = Ref.FloatRef

typealias um1 = Ref.BooleanRef

typealias wm1 = Ref.IntRef

var <T> Ref.ObjectRef<T>.g: T
    get() = element
    set(value) {
        element = value
    }

var Ref.FloatRef.f: Float
    get() = element
    set(value) {
        element = value
    }

var Ref.FloatRef.value: Float
    get() = element
    set(value) {
        element = value
    }

var Ref.BooleanRef.f: Boolean
    get() = element
    set(value) {
        element = value
    }

var Ref.IntRef.f: Int
    get() = element
    set(value) {
        element = value
    }

typealias VelocityHolder = Ref.LongRef

var Ref.LongRef.value: Long
    get() = element
    set(value) {
        element = value
    }
