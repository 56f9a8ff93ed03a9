package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list as listOf
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The Apollo adapters the CMS response adapters (SurveyModelFactory) compose: nullable strings and
 * ints, lists, nullable values and objects read between their braces.
 */
object JsonAdapters {
    @JvmField
    val integer: Adapter<Int?> = NullableIntAdapter

    @JvmField
    val nullableString: Adapter<String?> = NullableStringAdapter

    @JvmStatic
    fun <T> list(adapter: Adapter<T>): Adapter<List<T>> = adapter.listOf()

    @JvmStatic
    fun <T : Any> nullSafe(adapter: Adapter<T>): Adapter<T?> = adapter.nullable()

    @JvmStatic
    fun <T> nonNull(adapter: Adapter<T>): Adapter<T> = adapter.obj()
}
