/*
 * Stand-in for a Jetpack Compose internal the combined collector reads when its flow turns on: two
 * inputs to a check, the first read through a function, the second from a state.
 */
package unnamed

class InputPair(private val first: () -> Any?, @JvmField val secondState: State<Any?>) {
    fun firstValue(): Any? = first()
}
