/*
 * Stand-in for Jetpack Compose ui's Modifier and Alignment under their published names, for code
 * written in the Compose compiler plugin's style: Modifier is the interface the stand-in's
 * modifier chain (unnamed.Modifier) implements, its companion the empty chain.
 */
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}

typealias Alignment = unnamed.Alignment

/** The stand-in's chain for this modifier (the companion is the empty chain). */
fun Modifier.chain(): unnamed.Modifier = this as? unnamed.Modifier ?: unnamed.Modifier.EMPTY
