package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The schema's root query type, which getTutorialContainer's "data" field has.
 */
object QueryType {
    private val type: ObjectType = ObjectType.Builder("Query").build()

    fun type(): ObjectType = type
}
