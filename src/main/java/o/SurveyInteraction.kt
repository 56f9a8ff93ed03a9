/*
 * Writes a TutorialResponse as four named JSON fields, always in the order locale, tag, preview
 * and screenName. Only writing is supported: fromJson always throws an IllegalStateException. The
 * nested TermsAndConditions is an RxJava error consumer that ignores the throwable it receives and
 * passes its stored Context to ErrorReporter.report.
 */
package o

import android.content.Context
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as Scope
import com.apollographql.apollo3.api.StringAdapter as string
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.reactivex.functions.Consumer

object SurveyInteraction : Adapter<TutorialResponse> {
  override fun toJson(
    writer: JsonWriter, scope: Scope, value: TutorialResponse
  ) {

    // No beginObject or endObject is called here, so the writer must already be inside an open
    // JSON object when toJson runs.
    writer.name("locale")
    string.toJson(writer, scope, value.locale)
    writer.name("tag")
    string.toJson(writer, scope, value.tag)
    writer.name("preview")
    BooleanAdapter.toJson(writer, scope, value.preview)
    writer.name("screenName")
    string.toJson(writer, scope, value.screenName)
  }

  override fun fromJson(reader: JsonReader, scope: Scope): TutorialResponse =
      throw IllegalStateException("Input type used in output position")

  class TermsAndConditions(
    private val context: Context
  ) : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
          // The throwable argument is never read, so every error, including a null one, leads to
          // the same report call.
          ErrorReporter.report(context)
    }
  }
}
