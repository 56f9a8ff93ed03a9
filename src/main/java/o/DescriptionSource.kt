package o

/** The description deep links wait on; null or empty while none is set. */
interface DescriptionSource {
    fun description(): String?
}
