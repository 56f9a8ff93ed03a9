/*
 * Record that hands its name to NamedItem and copies every other constructor argument into a
 * mutable public Java field. From the id array it keeps only the first two entries.
 */
package o

class StoredRecord(
    filePath: String?,
    name: String?,
    id: Array<String?>,
    id2: String?,
    description: String?,
    snippet: String?,
    primaryValue: Int,
    secondaryValue: Int,
    label: String?,
    extra: String?,
    tertiaryValue: Int,
) : NamedItem(name), StoredItem {
    @JvmField var filePath: String? = filePath
    /**
     * id must hold at least two elements. A shorter array throws ArrayIndexOutOfBoundsException,
     * and any entries past index 1 are ignored.
     */
    @JvmField var firstId: String? = id[0]
    @JvmField var secondId: String? = id[1]
    @JvmField var id2: String? = id2
    @JvmField var description: String? = description
    @JvmField var snippet: String? = snippet
    @JvmField var primaryValue: Int = primaryValue
    @JvmField var secondaryValue: Int = secondaryValue
    @JvmField var label: String? = label
    @JvmField var extra: String? = extra
    @JvmField var tertiaryValue: Int = tertiaryValue
}
