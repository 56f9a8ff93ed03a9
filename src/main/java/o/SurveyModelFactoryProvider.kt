/*
 * Writes a TilesContainerQuery's locale, tag, preview flag and screenName as JSON fields, in that
 * order. The writer must already have an object open, because no braces are written here. fromJson
 * always throws an IllegalStateException, so this adapter can only serialize.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as Scope
import com.apollographql.apollo3.api.StringAdapter as string
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SurveyModelFactoryProvider : Adapter<TilesContainerQuery> {
  override fun toJson(
    writer: JsonWriter, scope: Scope, value: TilesContainerQuery
  ) {

    writer.name("locale")
    string.toJson(writer, scope, value.locale)
    writer.name("tag")
    string.toJson(writer, scope, value.tag)
    writer.name("preview")
    BooleanAdapter.toJson(writer, scope, value.preview)
    writer.name("screenName")
    string.toJson(writer, scope, value.screenName)
  }

  /**
   * Reading fails with an IllegalStateException whatever the reader holds.
   */
  override fun fromJson(reader: JsonReader, scope: Scope): TilesContainerQuery =
      throw IllegalStateException("Input type used in output position")
}
