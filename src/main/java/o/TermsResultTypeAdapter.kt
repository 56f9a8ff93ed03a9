package o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

class TermsResultTypeAdapter(
    private val gson: Gson,
    private val fieldReader: FieldNameReader,
    private val nameWriter: FieldNameWriter
) : TypeAdapter<SurveyCancelConfirmationDisplay>(), GeneratedJsonAdapter {
    override fun read(reader: JsonReader): SurveyCancelConfirmationDisplay? {
        if (reader.peek() == ReaderToken.NULL) {
            reader.skipValue()
            return null
        }
        val obj = SurveyCancelConfirmationDisplay()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = fieldReader.readIndex(reader)
            val nullSafe = reader.peek() != ReaderToken.NULL
            when (index) {
                118 -> if (nullSafe) {
                    obj.visible = gson.getAdapter(TypeToken.get(Boolean::class.javaObjectType)).read(reader)
                } else {
                    reader.nextNull()
                }

                232 -> if (nullSafe) {
                    obj.mandatory = gson.getAdapter(TypeToken.get(Boolean::class.javaObjectType)).read(reader)
                } else {
                    reader.nextNull()
                }

                300 -> if (nullSafe) {
                    obj.enabled = gson.getAdapter(TypeToken.get(Boolean::class.javaObjectType)).read(reader)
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
        nameWriter.writeName(writer, 253)
        writer.value(value.enabled)
        nameWriter.writeName(writer, 143)
        writer.value(value.visible)
        nameWriter.writeName(writer, 181)
        writer.value(value.mandatory)
        writer.endObject()
    }
}
