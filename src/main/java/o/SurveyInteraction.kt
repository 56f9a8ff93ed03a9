package o

import android.content.Context
import o.JsonAdapters.preview
import o.JsonAdapters.string

object SurveyInteraction : Adapter<TutorialResponse> {
  override fun write(
    writer: JsonWriter, scope: Scope, value: TutorialResponse
  ) {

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
   * Only written, never read: any attempt to read this type throws.
   */
  override fun read(reader: JsonReader, scope: Scope): TutorialResponse =
      throw IllegalStateException("Input type used in output position")

  class TermsAndConditions(
    private val context: Context
  ) : Consumer<Throwable> {
    // The throwable itself is ignored; only the context is passed on to ErrorReporter.
    override fun accept(throwable: Throwable?) {
          ErrorReporter.report(context)
    }
  }
}
