/*
 * Writes the four required inputs of ImageBannerQuery, used here as ScreenSource, as JSON
 * name-value pairs. toJson hands every call to write, and fromJson refuses to decode.
 */
package o

import com.apollographql.apollo3.api.Adapter as Serializer
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as SerialContext
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as Decoder
import com.apollographql.apollo3.api.json.JsonWriter as Encoder
import o.ImageBannerQuery as ScreenSource

object ScreenSourceSerializer : Serializer<ScreenSource> {
    @JvmStatic
    fun write(
        encoder: Encoder,
        context: SerialContext,
        value: ScreenSource
    ) {
        // Every key is written with a non-null adapter, in a fixed order, and none is left out.
        encoder.name("locale")
        StringAdapter.toJson(encoder, context, value.locale)
        encoder.name("tag")
        StringAdapter.toJson(encoder, context, value.tag)
        encoder.name("preview")
        BooleanAdapter.toJson(encoder, context, value.preview)
        encoder.name("screenName")
        StringAdapter.toJson(encoder, context, value.screenName)
    }

    override fun toJson(
        encoder: Encoder,
        context: SerialContext,
        obj: ScreenSource
    ): Unit = write(encoder, context, obj)

    // Only written as input; reading it back is not supported.
    override fun fromJson(decoder: Decoder, context: SerialContext): ScreenSource {
        // error throws IllegalStateException, so any attempt to decode fails.
        error("Input type used in output position")
    }
}
