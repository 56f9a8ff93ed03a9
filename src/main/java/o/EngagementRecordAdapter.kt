/*
 * Converts OpeningTime to and from a JSON object whose two fields, from and to, are held as
 * nullable strings. write emits from and then to, and nameWriter supplies each key from a fixed
 * id. read walks the members and asks selector for an id per key. It then fills the field that id
 * selects, so keys in the input may come in any order. Each read builds a fresh record.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import common.GeneratedJsonAdapter

/**
 * Maps an OpeningTime (the record with from and to) to a two-field JSON object; keys pass through selector and nameWriter as
 * numeric ids.
 */
class EngagementRecordAdapter(private val gson: Gson, private val selector: FieldSelector, private val nameWriter: FieldNameWriter) : TypeAdapter<OpeningTime>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: OpeningTime?) {
        // A null record becomes a JSON null rather than an empty object, so read turns it back
        // into null.
        if (value == null) {
            out.nullValue()
            return
        }
        val nameWriter = this.nameWriter
        out.beginObject()
        // Every field is written, null ones included
        nameWriter.writeName(out, 315)
        out.value(value.from)
        nameWriter.writeName(out, 241)
        out.value(value.to)
        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): OpeningTime? {
        // A JSON null in place of the object is consumed with skipValue before returning null; if
        // it were left unread, the caller's next read would meet the same token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val bean = OpeningTime()
        val selector = this.selector
        reader.beginObject()
        while (reader.hasNext()) {
            // selector reads the key and maps it to an id: 240 fills from and 311 fills to. Any
            // other id reaches skipValue, which drops the value together with any nested object or
            // array.
            val `fieldId` = selector.selectName(reader)
            // This is peeked once before the dispatch, because an explicit null must still be
            // consumed by nextNull; otherwise the next hasNext would see a value where a key is
            // expected.
            val `isNonNull` = reader.peek() != JsonToken.NULL
            when (`fieldId`) {
                240 -> {
                    if (isNonNull) {
                        // A JSON boolean is kept as its text, so {"from": true} stores "true".
                        // Strings and numbers go through nextString, which returns a number such
                        // as 9 as "9". An object or array here makes nextString throw
                        // IllegalStateException.
                        bean.from = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        bean.from = null
                        reader.nextNull()
                    }
                }
                311 -> {
                    if (isNonNull) {
                        bean.to = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        bean.to = null
                        reader.nextNull()
                    }
                }
                else -> reader.skipValue()
            }
        }
        // endObject succeeds because the loop has consumed every member. Fields absent from the
        // input keep the constructor's defaults, and a repeated key overwrites the earlier value.
        reader.endObject()
        return bean
    }

}
