package o

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * Writes the variables of getImageBanner: locale, tag, preview and screenName.
 */
object ResponseWriter {
    @JvmStatic
    @Throws(IOException::class)
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageBannerQuery) {
        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("tag")
        StringAdapter.toJson(writer, customScalarAdapters, value.tag)
        writer.name("preview")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.preview)
        writer.name("screenName")
        StringAdapter.toJson(writer, customScalarAdapters, value.screenName)
    }
}
