package app

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of the tutorialsContainerCollection field: the matching tutorials containers.
 */
object UserProfileExtension {
    @JvmField
    val type: ObjectType = ObjectType.Builder("TutorialsContainerCollection").build()
}
