package o

import java.io.IOException

/**
 * Writes locale, tag and preview in that order, using non-nullable codecs for all three.
 */
object LocaleTagPreviewCodec : Codec<ScreenQuery> {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, ctx: SerializationContext, value: ScreenQuery) {
        out.name("locale")
        stringCodec.write(out, ctx, value.locale)
        out.name("tag")
        stringCodec.write(out, ctx, value.tag)
        out.name("preview")
        booleanCodec.write(out, ctx, value.preview)
    }

    // Only used for writing the query's variables.
    override fun read(input: JsonReader, ctx: SerializationContext): ScreenQuery {
        // This always throws, so this codec can never parse a response.
        throw IllegalStateException("Input type used in output position")
    }
}
