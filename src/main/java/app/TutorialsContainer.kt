package app

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of a tutorials container (an entry): its pages and primary colour.
 */
object TutorialsContainer {
    @JvmField
    val type: ObjectType = ObjectType.Builder("TutorialsContainer").interfaces(listOf(o.TypedMapVariantSerializer.typedMap)).build()
}
