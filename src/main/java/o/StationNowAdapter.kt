/*
 * Serializes the station Now record as a JSON object with three boxed Int fields and one Boolean,
 * and parses it back. write emits driveDist, driveTime, lineDist and open in that order. It gets
 * each Int adapter from TypeAdapterHelper and writes open directly. read loops over the members,
 * maps each key to an id with selector and hands the parsing to gson's own Integer and Boolean
 * adapters. Null fields are kept in both directions, and unknown members are skipped.
 */
package o

import com.bp.mobile.bpme.commonlibrary.model.station.Now
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import common.GeneratedJsonAdapter

class StationNowAdapter(private val gson: Gson, private val selector: FieldSelector, private val nameWriter: FieldNameWriter) : TypeAdapter<Now>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Now?) {
        // A null Now is written as JSON null, and no object is opened.
        if (value == null) {
            out.nullValue()
            return
        }
        val gson = this.gson
        val nameWriter = this.nameWriter
        out.beginObject()
        // Every field is written, null ones included
        nameWriter.writeName(out, 319)
        // TypeAdapterHelper receives the boxed Int type and the current value and returns an
        // adapter whose write emits it. driveTime and lineDist follow the same pattern with their
        // own ids.
        TypeAdapterHelper.getAdapterForClass(gson, Int::class.javaObjectType, value.driveDist).write(out, value.driveDist)
        nameWriter.writeName(out, 326)
        TypeAdapterHelper.getAdapterForClass(gson, Int::class.javaObjectType, value.driveTime).write(out, value.driveTime)
        nameWriter.writeName(out, 80)
        TypeAdapterHelper.getAdapterForClass(gson, Int::class.javaObjectType, value.lineDist).write(out, value.lineDist)
        nameWriter.writeName(out, 132)
        // JsonWriter.value(Boolean?) writes null when open is null, so this field needs no adapter
        // lookup.
        out.value(value.open)
        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Now? {
        // A JSON null in place of the object is consumed and becomes a null result.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val bean = Now()
        val gson = this.gson
        val selector = this.selector
        reader.beginObject()
        while (reader.hasNext()) {
            // Ids 37, 120, 199 and 285 fill lineDist, open, driveTime and driveDist. Any other id
            // is skipped together with its nested content.
            val `fieldId` = selector.selectName(reader)
            val `isNonNull` = reader.peek() != JsonToken.NULL
            when (`fieldId`) {
                37 -> {
                    if (isNonNull) {
                        // Gson caches adapters by type, so this lookup stays cheap on each member.
                        // The Integer adapter accepts a number or a numeric string, so "12" gives
                        // 12. A value such as 1.5, or one outside int range, makes it throw
                        // JsonSyntaxException.
                        bean.lineDist = gson.getAdapter(TypeToken.get(Int::class.javaObjectType)).read(reader)
                    } else {
                        // An explicit null is consumed here rather than by the adapter, and the
                        // field is set to null.
                        bean.lineDist = null
                        reader.nextNull()
                    }
                }
                120 -> {
                    if (isNonNull) {
                        // Gson's Boolean adapter takes a JSON boolean or a string read with
                        // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
                        bean.open = gson.getAdapter(TypeToken.get(Boolean::class.javaObjectType)).read(reader)
                    } else {
                        bean.open = null
                        reader.nextNull()
                    }
                }
                199 -> {
                    if (isNonNull) {
                        bean.driveTime = gson.getAdapter(TypeToken.get(Int::class.javaObjectType)).read(reader)
                    } else {
                        bean.driveTime = null
                        reader.nextNull()
                    }
                }
                285 -> {
                    if (isNonNull) {
                        bean.driveDist = gson.getAdapter(TypeToken.get(Int::class.javaObjectType)).read(reader)
                    } else {
                        bean.driveDist = null
                        reader.nextNull()
                    }
                }
                else -> reader.skipValue()
            }
        }
        // After the last member the object is closed. Fields never present keep the values Now's
        // constructor set, and a duplicate key keeps its last value.
        reader.endObject()
        return bean
    }

}
