@file:JvmName("Unsigned")

package uniffi.klavyn_ffi

// Java cannot name the box and unbox methods of kotlin.ULong and kotlin.UInt: it goes through these.

fun ulong(value: Long): ULong? = value.toULong()

fun ulongValue(value: Any): Long = (value as ULong).toLong()

fun uint(value: Int): UInt? = value.toUInt()

fun uintValue(value: Any): Int = (value as UInt).toInt()
