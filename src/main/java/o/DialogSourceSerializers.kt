/*
 * Decodes and encodes the nested response objects of a dialog query. ResultSerializer reads the
 * top "result" object, ItemsSerializer reads its "items" array, DialogSerializer reads each entry,
 * and UrlSerializer and TextStyleSerializer read the nested "image" and "button" objects. Each
 * nested value goes through obj(), which opens and closes the JSON object around the inner
 * serializer, and through nullable(), which maps JSON null to null. Every fromJson follows one
 * pattern: its locals start as null, selectName picks the slot for each field name, and the object
 * is built once the names run out. Every toJson writes all of its keys, nulls included, in the
 * order of its names list.
 */
package o

import com.apollographql.apollo3.api.Adapter as Serializer
import com.apollographql.apollo3.api.CustomScalarAdapters as SerialContext
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader as Decoder
import com.apollographql.apollo3.api.json.JsonWriter as Encoder
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import o.DialogSource.Item as Dialog
import o.DialogSource.Result as Items
import o.DialogSource.Data as Result
import o.DialogSource.Button as TextStyle
import o.DialogSource.Image as Url

object DialogSourceSerializers {
    /**
     * Handles the nested image object, which holds only a nullable url string.
     */
    object UrlSerializer : Serializer<Url> {
        @JvmField
        val names: List<String> = listOf("url")

        /**
         * Expects the decoder to be inside the object already, because callers reach it through
         * obj(), which consumes the braces.
         */
        override fun fromJson(decoder: Decoder, context: SerialContext): Url {
            var _url: String? = null
            // Fields are read until selectName gives an index outside the list, which builds the
            // object. A field never seen stays null, and a repeated one keeps its last value.
            while (true) when (decoder.selectName(names)) {
                0 -> _url = NullableStringAdapter.fromJson(decoder, context)
                else -> return Url(url = _url)
            }
        }

        override fun toJson(encoder: Encoder, context: SerialContext, obj: Url) {
            encoder.name("url")
            NullableStringAdapter.toJson(encoder, context, obj.url)
        }
    }

    /**
     * Handles the button object, where each of its three strings may be null or missing without
     * failing the read.
     */
    object TextStyleSerializer : Serializer<TextStyle> {
        @JvmField
        val names: List<String> = listOf("text", "textColor", "backgroundColor")

        override fun fromJson(decoder: Decoder, context: SerialContext): TextStyle {
            var _text: String? = null
            var _textColor: String? = null
            var _backgroundColor: String? = null
            // The indices 0 to 2 follow the order of names, so a new field needs its name added
            // and a branch with the matching index.
            while (true) when (decoder.selectName(names)) {
                0 -> _text = NullableStringAdapter.fromJson(decoder, context)
                1 -> _textColor = NullableStringAdapter.fromJson(decoder, context)
                2 -> _backgroundColor = NullableStringAdapter.fromJson(decoder, context)
                else -> return TextStyle(
                    text = _text,
                    textColor = _textColor,
                    backgroundColor = _backgroundColor
                )
            }
        }

        override fun toJson(encoder: Encoder, context: SerialContext, obj: TextStyle) {
            encoder.name("text")
            NullableStringAdapter.toJson(encoder, context, obj.text)
            encoder.name("textColor")
            NullableStringAdapter.toJson(encoder, context, obj.textColor)
            encoder.name("backgroundColor")
            NullableStringAdapter.toJson(encoder, context, obj.backgroundColor)
        }
    }

    /**
     * Handles one dialog entry, and all eleven of its fields are nullable, so an empty JSON object
     * yields a Dialog with every field null.
     */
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

        override fun fromJson(decoder: Decoder, context: SerialContext): Dialog {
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
            while (true) when (decoder.selectName(names)) {
                0 -> _name = NullableStringAdapter.fromJson(decoder, context)
                // The image value is a nested object read through obj(), so UrlSerializer sees
                // only its inner fields, and a JSON null leaves _image null.
                1 -> _image = UrlSerializer.obj().nullable().fromJson(decoder, context)
                2 -> _title = NullableStringAdapter.fromJson(decoder, context)
                3 -> _body = NullableStringAdapter.fromJson(decoder, context)
                4 -> _textColor = NullableStringAdapter.fromJson(decoder, context)
                5 -> _textGravity = NullableStringAdapter.fromJson(decoder, context)
                6 -> _hyperlink = NullableStringAdapter.fromJson(decoder, context)
                7 -> _button = TextStyleSerializer.obj().nullable().fromJson(decoder, context)
                8 -> _closeButtonColor = NullableStringAdapter.fromJson(decoder, context)
                // Version bounds are read as nullable ints, so a missing or null bound stays null
                // rather than becoming zero.
                9 -> _minVersion = NullableIntAdapter.fromJson(decoder, context)
                10 -> _maxVersion = NullableIntAdapter.fromJson(decoder, context)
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
         * Keys are written in the same order as names, and a null field is written as an explicit
         * JSON null rather than being left out.
         */
        override fun toJson(encoder: Encoder, context: SerialContext, obj: Dialog) {
            encoder.name("name")
            NullableStringAdapter.toJson(encoder, context, obj.name)
            encoder.name("image")
            UrlSerializer.obj().nullable().toJson(encoder, context, obj.image)
            encoder.name("title")
            NullableStringAdapter.toJson(encoder, context, obj.title)
            encoder.name("body")
            NullableStringAdapter.toJson(encoder, context, obj.body)
            encoder.name("textColor")
            NullableStringAdapter.toJson(encoder, context, obj.textColor)
            encoder.name("textGravity")
            NullableStringAdapter.toJson(encoder, context, obj.textGravity)
            encoder.name("hyperlink")
            NullableStringAdapter.toJson(encoder, context, obj.hyperlink)
            encoder.name("button")
            TextStyleSerializer.obj().nullable().toJson(encoder, context, obj.button)
            encoder.name("closeButtonColor")
            NullableStringAdapter.toJson(encoder, context, obj.closeButtonColor)
            encoder.name("minVersion")
            NullableIntAdapter.toJson(encoder, context, obj.minVersion)
            encoder.name("maxVersion")
            NullableIntAdapter.toJson(encoder, context, obj.maxVersion)
        }
    }

    /**
     * Handles the object that wraps the list of dialogs, and unlike the other serializers here,
     * its field is required.
     */
    object ItemsSerializer : Serializer<Items> {
        @JvmField
        val names: List<String> = listOf("items")

        override fun fromJson(decoder: Decoder, context: SerialContext): Items {
            var _items: List<Dialog?>? = null
            // If "items" is missing or JSON null, _items is still null when the loop ends, and the
            // !! in the return throws NullPointerException.
            while (true) when (decoder.selectName(names)) {
                // The list may hold null entries, so [{...}, null] decodes to a two-element list
                // whose second item is null.
                0 -> _items = DialogSerializer.obj().nullable().list()
                    .fromJson(decoder, context)
                else -> return Items(items = _items!!)
            }
        }

        /**
         * A null entry in the list is written as JSON null in its place.
         */
        override fun toJson(encoder: Encoder, context: SerialContext, obj: Items) {
            encoder.name("items")
            DialogSerializer.obj().nullable().list()
                .toJson(encoder, context, obj.items)
        }
    }

    /**
     * Handles the top object, whose single result field may be null or missing, in which case
     * result is null.
     */
    object ResultSerializer : Serializer<Result> {
        @JvmField
        val names: List<String> = listOf("result")

        override fun fromJson(decoder: Decoder, context: SerialContext): Result {
            var _result: Items? = null
            while (true) when (decoder.selectName(names)) {
                0 -> _result = ItemsSerializer.obj().nullable().fromJson(decoder, context)
                else -> return Result(result = _result)
            }
        }

        /**
         * The result key is always written, with null when there is no result.
         */
        override fun toJson(encoder: Encoder, context: SerialContext, obj: Result) {
            encoder.name("result")
            ItemsSerializer.obj().nullable()
                .toJson(encoder, context, obj.result)
        }
    }
}
