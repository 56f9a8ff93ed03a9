package o

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The selections of getTutorialContainer, as written in TutorialResponse.QUERY_DOCUMENT.
 */
object TutorialResponseSelections {
    private val image: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", CompiledStringType).build()
    )

    private val pages: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", CompiledStringType).build(),
        CompiledField.Builder("title", CompiledStringType).build(),
        CompiledField.Builder("subtitle", CompiledStringType).build(),
        CompiledField.Builder("image", ObjectType.Builder("Asset").build()).selections(image).build(),
        CompiledField.Builder("minVersion", CompiledIntType).build(),
        CompiledField.Builder("maxVersion", CompiledIntType).build(),
        CompiledField.Builder("note", CompiledStringType).build()
    )

    private val tutorial: List<CompiledSelection> = listOf(
        CompiledField.Builder("items", ObjectType.Builder("TutorialPage").build().list().notNull()).selections(pages).build()
    )

    private val items: List<CompiledSelection> = listOf(
        CompiledField.Builder("pagesCollection", ObjectType.Builder("TutorialsContainerPagesCollection").build())
            .alias("tutorial").selections(tutorial).build(),
        CompiledField.Builder("primaryColor", CompiledStringType).build()
    )

    private val result: List<CompiledSelection> = listOf(
        CompiledField.Builder("items", ObjectType.Builder("TutorialsContainer").build().list().notNull()).selections(items).build()
    )

    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("tutorialsContainerCollection", ObjectType.Builder("TutorialsContainerCollection").build())
            .alias("result")
            .arguments(listOf(
                CompiledArgument("limit", 1, false),
                CompiledArgument("locale", CompiledVariable("locale"), false),
                CompiledArgument("preview", CompiledVariable("preview"), false),
                CompiledArgument("where", mapOf(
                    "contentfulMetadata" to mapOf("tags" to mapOf("id_contains_all" to listOf(CompiledVariable("tag")))),
                    "screenName_in" to listOf(CompiledVariable("screenName"))
                ), false)
            ))
            .selections(result)
            .build()
    )

    fun root(): List<CompiledSelection> = root
}
