package app

import com.apollographql.apollo3.api.ObjectType
import o.TypedMapVariantSerializer

/**
 * The schema's NewFeatureDialog type (a Contentful entry), the type of each new feature dialog item.
 */
object UrlUtilities {
    @JvmField
    val type: ObjectType = ObjectType.Builder("NewFeatureDialog")
        .interfaces(listOf(TypedMapVariantSerializer.typedMap))
        .build()
}
