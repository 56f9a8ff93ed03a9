package app

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of a tutorials container's pagesCollection field: its tutorial pages.
 */
object TutorialPagesCollection {
    @JvmField
    val type: ObjectType = ObjectType.Builder("TutorialsContainerPagesCollection").build()
}
