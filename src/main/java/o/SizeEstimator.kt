/*
 * Estimates the byte size of a CustomPersonData record by adding the encoded length of each string
 * to fixed sizes per value type, recursing into lists and maps.
 */
package o

object SizeEstimator {
    @JvmStatic
    fun estimateSize(person: CustomPersonData): Int {
        // The name costs its encoded bytes plus FIELD_LENGTH, so a 3-byte name with no values
        // gives 3 + 16 = 19.
        var size = StringEncoder.encode(person.name).size + FIELD_LENGTH
        for ((key, value) in person.values) {
            size += StringEncoder.encode(key).size + valueSize(value)
        }
        return size
    }

    /**
     * A null costs 4 and a list costs 16 plus its elements, so listOf(1, "ab") with a 2-byte
     * encoding gives 16 + 4 + 2 = 22; any other type throws IllegalStateException.
     */
    private fun valueSize(value: Any?): Int = when (value) {
        null -> NUMBER_LENGTH
        is String -> StringEncoder.encode(value).size
        is Boolean -> FIELD_LENGTH
        is Int -> NUMBER_LENGTH
        is Long, is Double -> LONG_LENGTH
        is List<*> -> FIELD_LENGTH + value.sumBy { valueSize(it) }
        is RemoveCustomPersonData -> FIELD_LENGTH + StringEncoder.encode(value.key).size
        is Map<*, *> -> FIELD_LENGTH + value.keys.sumBy { valueSize(it) } +
                value.values.sumBy { valueSize(it) }
        else -> error("Unknown field type in Record: '$value'")
    }


    private const val FIELD_LENGTH = 16
    private const val LONG_LENGTH = 8
    private const val NUMBER_LENGTH = 4
}
