/*
 * Writes the input fields of a DialogSource as JSON name-value pairs through Apollo's adapter
 * interface. toJson hands every call to write, and fromJson refuses to decode.
 */
package o

import com.apollographql.apollo3.api.Adapter as Serializer
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as SerialContext
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional as InputValue
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as Decoder
import com.apollographql.apollo3.api.json.JsonWriter as Encoder
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object DialogSourceSerializer : Serializer<DialogSource> {
    @JvmStatic
    fun write(
        encoder: Encoder,
        context: SerialContext,
        value: DialogSource
    ) {
        // The four required fields are written first, in this fixed order, with non-null adapters,
        // so each one must hold a value.
        encoder.name("locale")
        StringAdapter.toJson(encoder, context, value.locale)
        encoder.name("tag")
        StringAdapter.toJson(encoder, context, value.tag)
        encoder.name("preview")
        BooleanAdapter.toJson(encoder, context, value.preview)
        encoder.name("appVersion")
        IntAdapter.toJson(encoder, context, value.appVersion)
        // The list is only written when a value was given for it.
        val alreadyViewedList = value.alreadyViewedList
        if (alreadyViewedList is InputValue.Present) {
            encoder.name("alreadyViewedList")
            // The adapter chain unwraps Present, allows a null list and then null entries.
            // Present(null) writes null, Present(listOf("a", null)) writes ["a", null], and an
            // absent value writes no key at all.
            NullableStringAdapter.list().nullable().present()
                .toJson(encoder, context, alreadyViewedList)
        }
    }

    override fun toJson(
        encoder: Encoder,
        context: SerialContext,
        obj: DialogSource
    ): Unit = write(encoder, context, obj)

    // Only written as input; reading it back is not supported.
    override fun fromJson(decoder: Decoder, context: SerialContext): DialogSource {
        // error throws IllegalStateException, so any attempt to decode fails.
        error("Input type used in output position")
    }
}
