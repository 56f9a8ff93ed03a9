/*
 * Gson adapter for LogMicroSiteEvent, whose two string fields are written and read under keys that
 * FieldNameWriter and FieldNameReader resolve by numeric id. Reading fills one fresh
 * LogMicroSiteEvent as the keys arrive, so key order does not matter and a repeated key keeps its
 * last value. Values that are not strings are turned into text where JsonReader allows it.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.javascript.LogMicroSiteEvent
import com.google.gson.Gson
import java.io.IOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

class LogMicroSiteEventAdapter(private val gson: Gson, private val stringAdapter: FieldNameReader, private val writerAdapter: FieldNameWriter) :
    TypeAdapter<Any?>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(list: JsonWriter, value: Any?) {
        if (value == null) {
            list.nullValue()
            return
        }
        val logMicroSiteEvent = value as LogMicroSiteEvent?
        val date = this.writerAdapter
        list.beginObject()
        var string = logMicroSiteEvent!!.destinationPlatform
        date.writeName(list, 122)
        // JsonWriter.value(String) writes a JSON null when the string is null, so a missing field
        // still produces its key.
        list.value(logMicroSiteEvent.destinationPlatform)
        string = logMicroSiteEvent.eventTag
        date.writeName(list, 238)
        list.value(logMicroSiteEvent.eventTag)
        list.endObject()
    }

    @Throws(IOException::class)
    override fun read(address: JsonReader): Any? {
        if (address.peek() == JsonToken.NULL) {
            address.skipValue()
            return null
        }
        // The object is built before the loop, so fields absent from the JSON keep whatever the
        // no-arg constructor gives them.
        val logMicroSiteEvent = LogMicroSiteEvent()
        val nameReader = this.stringAdapter
        address.beginObject()
        while (address.hasNext()) {
            val fieldId = nameReader.readFieldId(address)
            val i = if (address.peek() != JsonToken.NULL) 1 else 0
            if (fieldId == 105) {
                if (i != 0) {
                    // Accepts strings, numbers and booleans: true becomes "true" and 12 becomes
                    // "12" through nextString; an object or array at this key makes nextString
                    // throw.
                    logMicroSiteEvent.eventTag =
                            if (address.peek() != JsonToken.BOOLEAN)
                                address.nextString()
                            else
                                java.lang.Boolean.toString(address.nextBoolean())
                } else {
                    // A JSON null sets the field to null explicitly, and nextNull then consumes
                    // the token.
                    logMicroSiteEvent.eventTag = null
                    address.nextNull()
                }
            } else if (fieldId == 347) {
                if (i != 0) {
                    logMicroSiteEvent.destinationPlatform =
                            if (address.peek() != JsonToken.BOOLEAN)
                                address.nextString()
                            else
                                java.lang.Boolean.toString(address.nextBoolean())
                } else {
                    logMicroSiteEvent.destinationPlatform = null
                    address.nextNull()
                }
            } else {
                // Keys with any other id are skipped whole, so extra keys do not break parsing.
                address.skipValue()
            }
        }
        address.endObject()
        return logMicroSiteEvent
    }
}
