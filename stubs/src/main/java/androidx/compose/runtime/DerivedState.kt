// Stand-in for the Compose runtime's derivedStateOf: each read runs the calculation, so its reads are recorded for the reader.
package androidx.compose.runtime

fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T
        get() = calculation()
}
