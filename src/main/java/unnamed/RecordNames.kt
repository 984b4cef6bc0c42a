package unnamed

import uniffi.klavyn_ffi.ImportOutcome

// The bindings' records' unsigned members under the JVM names their getters have, as the
// decompiled Kotlin here calls them: the value in its signed carrier.

fun ImportOutcome.getImported_pVg5ArA(): Int = imported.toInt()
