/*
 * Writes a ScreenQuery's locale, tag and preview values as three named JSON fields, using Apollo's
 * string and boolean adapters, and refuses any attempt to read them back with an exception.
 */
package o

import com.apollographql.apollo3.api.Adapter as Codec
import com.apollographql.apollo3.api.CustomScalarAdapters as SerializationContext
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter as booleanCodec
import com.apollographql.apollo3.api.StringAdapter as stringCodec
import java.io.IOException

object LocaleTagPreviewCodec : Codec<ScreenQuery> {

    @Throws(IOException::class)
    override fun toJson(out: JsonWriter, ctx: SerializationContext, value: ScreenQuery) {
        // No beginObject or endObject is called here, so the caller must already have an object
        // open around these three name-value pairs, which are written in this fixed order.
        out.name("locale")
        stringCodec.toJson(out, ctx, value.locale)
        out.name("tag")
        stringCodec.toJson(out, ctx, value.tag)
        out.name("preview")
        booleanCodec.toJson(out, ctx, value.preview)
    }

    // Only used for writing the query's variables.
    override fun fromJson(input: JsonReader, ctx: SerializationContext): ScreenQuery {
        throw IllegalStateException("Input type used in output position")
    }
}
