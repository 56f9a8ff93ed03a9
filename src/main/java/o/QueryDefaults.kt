package o

import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as ResponseQuery
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the app screens query.
 */
object QueryDefaults {

    /**
     * Selection set for a single query field, aliased to "result" in the response.
     */
    @JvmStatic
    val defaults: List<ResponseQuery> = listOf(
        Field.Builder(
            "appScreensContainerCollection",
            AppScreensContainerCollection.type
        )
            .alias("result")
            .arguments(
                listOf(
                    Argument.Builder("limit", 1).build(),
                    Argument.Builder("locale", Variable("locale")).build(),
                    Argument.Builder("preview", Variable("preview")).build(),
                    Argument.Builder(
                        "where",
                        mapOf(
                            "contentfulMetadata" to mapOf(
                                "tags_exists" to true,
                                "tags" to mapOf(
                                    "id_contains_some" to listOf(
                                        Variable("tag")
                                    )
                                )
                            )
                        )
                    ).build()
                )
            )
            .selections(
                listOf(
                    Field.Builder(
                        "items",
                        AppScreensContainer.type.notNull().list()
                    )
                        .selections(
                            listOf(
                                Field.Builder(
                                    "listCollection",
                                    AppScreenListCollection.type
                                )
                                    .selections(
                                        listOf(
                                            Field.Builder(
                                                "items",
                                                AppScreen.type.notNull().list()
                                            )
                                                .selections(
                                                    listOf(
                                                        Field.Builder(
                                                            "screenName",
                                                            GraphQLString.type
                                                        ).build(),
                                                        Field.Builder(
                                                            "displayedTutorial",
                                                            GraphQLString.type
                                                        ).build()
                                                    )
                                                )
                                                .build()
                                        )
                                    )
                                    .build()
                            )
                        )
                        .build()
                )
            )
            .build()
    )

}
