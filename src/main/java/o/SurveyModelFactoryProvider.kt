package o

import o.JsonAdapters.preview
import o.JsonAdapters.string

object SurveyModelFactoryProvider : Adapter<TilesContainerQuery> {
  override fun write(
    writer: JsonWriter, scope: Scope, value: TilesContainerQuery
  ) {

    // Keys are written in the same order SurveyInteraction uses for its input type.
    writer.name("locale")
    string.write(writer, scope, value.locale)
    writer.name("tag")
    string.write(writer, scope, value.tag)
    writer.name("preview")
    preview.write(writer, scope, value.preview)
    writer.name("screenName")
    string.write(writer, scope, value.screenName)
  }

  /**
   * Input types are only serialized; reading one always throws IllegalStateException.
   */
  override fun read(reader: JsonReader, scope: Scope): TilesContainerQuery =
      throw IllegalStateException("Input type used in output position")
}
