package o

/**
 * Optional value: invoke, exposed to Java as of, maps null to Absent and any other value to
 * Present wrapping it.
 */
sealed class ObservableLiveData<out V> {
    data class Present<V>(val value: V) : ObservableLiveData<V>()

    object Absent : ObservableLiveData<Nothing>()

    companion object {
        @JvmName("of")
        operator fun <V> invoke(value: V?): ObservableLiveData<V> {
            return when (value) {
                null -> Absent
                else -> Present(value)
            }
        }
    }
}
