package app

import com.apollographql.apollo3.api.ObjectType

/**
 * The schema's NewFeatureDialogCollection type, which the newFeatureDialogCollection field has.
 */
object UnsupportedConditionException {
    @JvmField
    val type: ObjectType = ObjectType.Builder("NewFeatureDialogCollection").build()
}
