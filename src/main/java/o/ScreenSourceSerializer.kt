package o

object ScreenSourceSerializer : Serializer<ScreenSource> {
    @JvmStatic
    fun write(
        encoder: Encoder,
        context: SerialContext,
        value: ScreenSource
    ) {
        // All four fields are always written, in this order. There is no optional field, unlike
        // DialogSource.
        encoder.writeField("locale")
        Serializers.plainString.serialize(encoder, context, value.locale)
        encoder.writeField("tag")
        Serializers.plainString.serialize(encoder, context, value.tag)
        encoder.writeField("preview")
        Serializers.nullableString.serialize(encoder, context, value.preview)
        encoder.writeField("screenName")
        Serializers.plainString.serialize(encoder, context, value.screenName)
    }

    override fun serialize(
        encoder: Encoder,
        context: SerialContext,
        obj: ScreenSource
    ): Unit = write(encoder, context, obj)

    // Only written as input; reading it back is not supported.
    override fun deserialize(decoder: Decoder, context: SerialContext): ScreenSource {
        // error throws IllegalStateException on every call.
        error("Input type used in output position")
    }
}
