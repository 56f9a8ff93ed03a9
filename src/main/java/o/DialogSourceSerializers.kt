package o

import o.DialogSource.Dialog
import o.DialogSource.Items
import o.DialogSource.Result
import o.DialogSource.TextStyle
import o.DialogSource.Url

/**
 * Each serializer pairs a names list with a when over its positions. Index n in names must stay
 * branch n, so reordering or inserting a name means renumbering the branches.
 */
object DialogSourceSerializers {
    object UrlSerializer : Serializer<Url> {
        @JvmField
        val names: List<String> = listOf("url")

        override fun deserialize(decoder: Decoder, context: SerialContext): Url {
            var _url: String? = null
            // Fields are read until decodeIndex gives an index outside the list, which builds the
            // object. A field never seen stays null, and a repeated one keeps its last value.
            while (true) when (decoder.decodeIndex(names)) {
                0 -> _url = Serializers.string.deserialize(decoder, context)
                else -> return Url(url = _url)
            }
        }

        override fun serialize(encoder: Encoder, context: SerialContext, obj: Url) {
            // Every field is written with its key, whatever its value, and never skipped.
            encoder.writeField("url")
            Serializers.string.serialize(encoder, context, obj.url)
        }
    }

    object TextStyleSerializer : Serializer<TextStyle> {
        @JvmField
        val names: List<String> = listOf("text", "textColor", "backgroundColor")

        override fun deserialize(decoder: Decoder, context: SerialContext): TextStyle {
            var _text: String? = null
            var _textColor: String? = null
            var _backgroundColor: String? = null
            // The three names map to branches 0, 1 and 2 in list order.
            while (true) when (decoder.decodeIndex(names)) {
                0 -> _text = Serializers.string.deserialize(decoder, context)
                1 -> _textColor = Serializers.string.deserialize(decoder, context)
                2 -> _backgroundColor = Serializers.string.deserialize(decoder, context)
                else -> return TextStyle(
                    text = _text,
                    textColor = _textColor,
                    backgroundColor = _backgroundColor
                )
            }
        }

        override fun serialize(encoder: Encoder, context: SerialContext, obj: TextStyle) {
            encoder.writeField("text")
            Serializers.string.serialize(encoder, context, obj.text)
            encoder.writeField("textColor")
            Serializers.string.serialize(encoder, context, obj.textColor)
            encoder.writeField("backgroundColor")
            Serializers.string.serialize(encoder, context, obj.backgroundColor)
        }
    }

    object DialogSerializer : Serializer<Dialog> {
        @JvmField
        val names: List<String> = listOf(
            "name",
            "image",
            "title",
            "body",
            "textColor",
            "textGravity",
            "hyperlink",
            "button",
            "closeButtonColor",
            "minVersion",
            "maxVersion"
        )

        override fun deserialize(decoder: Decoder, context: SerialContext): Dialog {
            var _name: String? = null
            var _image: Url? = null
            var _title: String? = null
            var _body: String? = null
            var _textColor: String? = null
            var _textGravity: String? = null
            var _hyperlink: String? = null
            var _button: TextStyle? = null
            var _closeButtonColor: String? = null
            var _minVersion: Int? = null
            var _maxVersion: Int? = null
            // The eleven names map to branches 0 to 10, so "minVersion" is index 9 and
            // "maxVersion" index 10.
            while (true) when (decoder.decodeIndex(names)) {
                0 -> _name = Serializers.string.deserialize(decoder, context)
                // image and button are nested objects wrapped in nullable, unlike the plain string
                // and integer fields.
                1 -> _image = Serializers.nullable(Serializers.obj(UrlSerializer)).deserialize(decoder, context)
                2 -> _title = Serializers.string.deserialize(decoder, context)
                3 -> _body = Serializers.string.deserialize(decoder, context)
                4 -> _textColor = Serializers.string.deserialize(decoder, context)
                5 -> _textGravity = Serializers.string.deserialize(decoder, context)
                6 -> _hyperlink = Serializers.string.deserialize(decoder, context)
                7 -> _button = Serializers.nullable(Serializers.obj(TextStyleSerializer)).deserialize(decoder, context)
                8 -> _closeButtonColor = Serializers.string.deserialize(decoder, context)
                9 -> _minVersion = Serializers.integer.deserialize(decoder, context)
                10 -> _maxVersion = Serializers.integer.deserialize(decoder, context)
                else -> return Dialog(
                    name = _name,
                    image = _image,
                    title = _title,
                    body = _body,
                    textColor = _textColor,
                    textGravity = _textGravity,
                    hyperlink = _hyperlink,
                    button = _button,
                    closeButtonColor = _closeButtonColor,
                    minVersion = _minVersion,
                    maxVersion = _maxVersion
                )
            }
        }

        /**
         * Fields go out in the same order as names, each one always written.
         */
        override fun serialize(encoder: Encoder, context: SerialContext, obj: Dialog) {
            encoder.writeField("name")
            Serializers.string.serialize(encoder, context, obj.name)
            encoder.writeField("image")
            Serializers.nullable(Serializers.obj(UrlSerializer)).serialize(encoder, context, obj.image)
            encoder.writeField("title")
            Serializers.string.serialize(encoder, context, obj.title)
            encoder.writeField("body")
            Serializers.string.serialize(encoder, context, obj.body)
            encoder.writeField("textColor")
            Serializers.string.serialize(encoder, context, obj.textColor)
            encoder.writeField("textGravity")
            Serializers.string.serialize(encoder, context, obj.textGravity)
            encoder.writeField("hyperlink")
            Serializers.string.serialize(encoder, context, obj.hyperlink)
            encoder.writeField("button")
            Serializers.nullable(Serializers.obj(TextStyleSerializer)).serialize(encoder, context, obj.button)
            encoder.writeField("closeButtonColor")
            Serializers.string.serialize(encoder, context, obj.closeButtonColor)
            encoder.writeField("minVersion")
            Serializers.integer.serialize(encoder, context, obj.minVersion)
            encoder.writeField("maxVersion")
            Serializers.integer.serialize(encoder, context, obj.maxVersion)
        }
    }

    object ItemsSerializer : Serializer<Items> {
        @JvmField
        val names: List<String> = listOf("items")

        override fun deserialize(decoder: Decoder, context: SerialContext): Items {
            var _items: List<Dialog?>? = null
            // "items" is required here. If the loop ends without it, _items!! throws
            // NullPointerException instead of returning Items.
            while (true) when (decoder.decodeIndex(names)) {
                // Each list element is nullable, so the list may hold null entries between
                // dialogs.
                0 -> _items = Serializers.list(Serializers.nullable(Serializers.obj(DialogSerializer)))
                    .deserialize(decoder, context)
                else -> return Items(items = _items!!)
            }
        }

        override fun serialize(encoder: Encoder, context: SerialContext, obj: Items) {
            encoder.writeField("items")
            Serializers.list(Serializers.nullable(Serializers.obj(DialogSerializer)))
                .serialize(encoder, context, obj.items)
        }
    }

    object ResultSerializer : Serializer<Result> {
        @JvmField
        val names: List<String> = listOf("result")

        override fun deserialize(decoder: Decoder, context: SerialContext): Result {
            var _result: Items? = null
            while (true) when (decoder.decodeIndex(names)) {
                // result itself is nullable, so a Result may carry no Items while Items always
                // needs its list.
                0 -> _result = Serializers.nullable(Serializers.obj(ItemsSerializer)).deserialize(decoder, context)
                else -> return Result(result = _result)
            }
        }

        override fun serialize(encoder: Encoder, context: SerialContext, obj: Result) {
            encoder.writeField("result")
            Serializers.nullable(Serializers.obj(ItemsSerializer))
                .serialize(encoder, context, obj.result)
        }
    }
}
