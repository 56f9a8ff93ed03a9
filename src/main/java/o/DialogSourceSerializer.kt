package o

object DialogSourceSerializer : Serializer<DialogSource> {
    @JvmStatic
    fun write(
        encoder: Encoder,
        context: SerialContext,
        value: DialogSource
    ) {
        // Fields go out in a fixed order: locale, tag, preview, appVersion, then alreadyViewedList
        // when present.
        encoder.writeField("locale")
        Serializers.plainString.serialize(encoder, context, value.locale)
        encoder.writeField("tag")
        Serializers.plainString.serialize(encoder, context, value.tag)
        encoder.writeField("preview")
        Serializers.nullableString.serialize(encoder, context, value.preview)
        encoder.writeField("appVersion")
        Serializers.version.serialize(encoder, context, value.appVersion)
        // The list is only written when a value was given for it.
        val alreadyViewedList = value.alreadyViewedList
        // A Present value whose content is null still writes the key. That differs from leaving
        // the list out entirely.
        if (alreadyViewedList is InputValue.Present) {
            encoder.writeField("alreadyViewedList")
            Serializers.observable(Serializers.nullable(Serializers.list(Serializers.string)))
                .write(encoder, context, alreadyViewedList)
        }
    }

    override fun serialize(
        encoder: Encoder,
        context: SerialContext,
        obj: DialogSource
    ): Unit = write(encoder, context, obj)

    // Only written as input; reading it back is not supported.
    override fun deserialize(decoder: Decoder, context: SerialContext): DialogSource {
        // error throws IllegalStateException, so every read of this type fails.
        error("Input type used in output position")
    }
}
