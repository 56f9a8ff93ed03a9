/*
 * A site entry with a name, description, optional reference, priority and resource; equality and
 * hashing use only description and reference.
 */
package app

import com.bp.mobile.bpme.mbasslibrary.model.SiteResource
import java.util.Objects

open class SiteEntry(
    @JvmField var name: String = "",
    @JvmField var description: String = "",
    @JvmField var reference: String? = null,
    @JvmField var priority: Int = -1,
    @JvmField var resource: SiteResource? = null
) {

    /**
     * A null reference gives an empty string; otherwise the reference is returned trimmed.
     */
    fun write(): String {
        return reference?.let {
            it.trim()
        }.orEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a plain SiteEntry.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as SiteEntry
        return description == that.description && reference == that.reference
    }

    override fun hashCode(): Int = Objects.hash(description, reference)
}
