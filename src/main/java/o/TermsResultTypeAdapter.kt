/*
 * Converts SurveyCancelConfirmationDisplay to and from a JSON object with three nullable Boolean
 * fields through Gson. Keys are never compared as strings: fieldReader maps each incoming key to
 * an int index, and nameWriter writes the key for a given index, so the numbers used here must
 * match those helpers.
 */
package o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

class TermsResultTypeAdapter(
    private val gson: Gson,
    private val fieldReader: FieldNameReader,
    private val nameWriter: FieldNameWriter
) : TypeAdapter<SurveyCancelConfirmationDisplay>(), GeneratedJsonAdapter {
    override fun read(reader: JsonReader): SurveyCancelConfirmationDisplay? {
        // A JSON null becomes a null object, and write mirrors it by emitting null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val obj = SurveyCancelConfirmationDisplay()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = fieldReader.readIndex(reader)
            // True when the value is not JSON null; a null value is consumed with nextNull and the
            // field keeps its default.
            val nullSafe = reader.peek() != JsonToken.NULL
            // Unknown indexes are skipped, so extra keys do not break parsing, and a repeated key
            // overwrites the earlier value.
            when (index) {
                118 -> if (nullSafe) {
                    obj.facebook = gson.getAdapter(TypeToken.get(Boolean::class.javaObjectType)).read(reader)
                } else {
                    reader.nextNull()
                }

                232 -> if (nullSafe) {
                    obj.google = gson.getAdapter(TypeToken.get(Boolean::class.javaObjectType)).read(reader)
                } else {
                    reader.nextNull()
                }

                300 -> if (nullSafe) {
                    obj.apple = gson.getAdapter(TypeToken.get(Boolean::class.javaObjectType)).read(reader)
                } else {
                    reader.nextNull()
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return obj
    }

    override fun write(writer: JsonWriter, value: SurveyCancelConfirmationDisplay?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Guess: written in declaration order, so the three keys are apple, facebook, google.
        nameWriter.writeName(writer, 253)
        // JsonWriter.value(Boolean?) writes null for a null field, so a non-null object always
        // gets all three keys.
        writer.value(value.apple)
        nameWriter.writeName(writer, 143)
        writer.value(value.facebook)
        nameWriter.writeName(writer, 181)
        writer.value(value.google)
        writer.endObject()
    }
}
