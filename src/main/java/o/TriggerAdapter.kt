/*
 * Gson adapter for Trigger, whose action is a string and whose payload may be any JSON value.
 * Writing picks the payload's adapter from its runtime value through TypeAdapterHelper, and
 * reading takes whatever gson's adapter for Any returns, so the payload is handled as untyped
 * data. Key names are resolved by numeric id through FieldNameWriter and FieldNameReader.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.javascript.Trigger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

class TriggerAdapter(private val gson: Gson, private val stringAdapter: FieldNameReader, private val writerAdapter: FieldNameWriter) :
    TypeAdapter<Any?>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(list: JsonWriter, value: Any?) {
        if (value == null) {
            list.nullValue()
            return
        }
        val trigger = value as Trigger?
        val gson = this.gson
        val date = this.writerAdapter
        list.beginObject()
        val jsonElement = trigger!!.action
        date.writeName(list, 166)
        // JsonWriter.value(String) writes a JSON null when action is null.
        list.value(trigger.action)
        // The payload key is left out when the payload is the trigger itself; any other payload is
        // written with the adapter chosen for its value.
        if (trigger !== trigger.payload) {
            date.writeName(list, 59)
            val configurationReader = TypeAdapterHelper.getAdapterForClass(gson, Any::class.java, trigger.payload)
            configurationReader.write(list, trigger.payload)
        }
        list.endObject()
    }

    @Throws(IOException::class)
    override fun read(address: JsonReader): Any? {
        if (address.peek() == JsonToken.NULL) {
            address.skipValue()
            return null
        }
        // The object is created up front, so keys may come in any order and absent keys keep their
        // default values.
        val trigger = Trigger()
        val gson = this.gson
        val date = this.stringAdapter
        address.beginObject()
        while (address.hasNext()) {
            val fieldId = date.readFieldId(address)
            val i = if (address.peek() != JsonToken.NULL) 1 else 0
            if (fieldId == 164) {
                if (i != 0) {
                    // Untyped read: the payload takes whatever shape gson's adapter for Any
                    // produces.
                    trigger.payload = gson.getAdapter(TypeToken.get(Any::class.java))
                            .read(address)
                } else {
                    trigger.payload = null
                    address.nextNull()
                }
            } else if (fieldId == 205) {
                if (i != 0) {
                    // Accepts strings, numbers and booleans: true becomes "true" and 12 becomes
                    // "12"; an object or array here makes nextString throw.
                    trigger.action =
                            if (address.peek() != JsonToken.BOOLEAN)
                                address.nextString()
                            else
                                java.lang.Boolean.toString(address.nextBoolean())
                } else {
                    // A JSON null sets action to null, and nextNull then consumes the token.
                    trigger.action = null
                    address.nextNull()
                }
            } else {
                // Keys with any other id are skipped whole.
                address.skipValue()
            }
        }
        address.endObject()
        return trigger
    }
}
