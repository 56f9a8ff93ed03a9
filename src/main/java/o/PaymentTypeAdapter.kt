/*
 * Gson adapter that writes and reads Payment objects by hand, passing field names as numeric ids
 * through the name writer and reader. write emits extendedData (through the Gson adapter for
 * ExtendedData), then processorTransactionId and type, in that order. read fills a new Payment
 * from whichever known ids appear, in any order, and skips the rest. A JSON null as the whole
 * value reads back as null, and a null value writes a JSON null.
 */
package o

import com.google.gson.stream.JsonToken as JsonTokenKind

import com.bp.mobile.bpme.mbasslibrary.cardinal.ExtendedData
import com.bp.mobile.bpme.mbasslibrary.cardinal.Payment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

// Field names are exchanged as numeric ids through the name reader and writer.
class PaymentTypeAdapter(private val gson: Gson, private val nameReader: FieldNameReader, private val nameWriter: FieldNameWriter) : TypeAdapter<Any?>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // The cast throws ClassCastException if anything other than a Payment is passed.
        val payment = value as Payment
        val fieldAdapter = gson

        writer.beginObject()
        nameWriter.read(writer, 147)
        val extendedData = payment.extendedData
        // The nested ExtendedData is written by an adapter that TypeAdapterHelper obtains from the
        // same Gson instance.
        TypeAdapterHelper.getAdapterForClass(fieldAdapter, ExtendedData::class.java, extendedData).write(writer, extendedData)
        nameWriter.read(writer, 83)
        writer.value(payment.processorTransactionId)
        nameWriter.read(writer, 139)
        writer.value(payment.type)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun read(address: JsonReader): Any? {
        if (address.peek() == JsonTokenKind.NULL) {
            address.skipValue()
            return null
        }
        val builder = Payment()
        val gson = this.gson
        val date = nameReader
        address.beginObject()
        while (address.hasNext()) {
            // Input order does not matter, because each id is matched on its own. For example, 25
            // sets processorTransactionId and 198 sets type; any other id is skipped together with
            // its value.
            val nextName = date.nextFieldId(address)
            val hasValue = address.peek() != JsonTokenKind.NULL
            when (nextName) {
                25 -> if (hasValue) {
                    // A boolean is stored as "true" or "false", and a number as its text, so 7
                    // becomes "7".
                    builder.processorTransactionId = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.processorTransactionId = null
                    address.nextNull()
                }
                198 -> if (hasValue) {
                    builder.type = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.type = null
                    address.nextNull()
                }
                202 -> if (hasValue) {
                    // ExtendedData is decoded by Gson's adapter for that class; a JSON null sets
                    // the field to null instead.
                    builder.extendedData = gson.getAdapter(TypeToken.get(ExtendedData::class.java)).read(address) as ExtendedData
                } else {
                    builder.extendedData = null
                    address.nextNull()
                }
                else -> address.skipValue()
            }
        }
        address.endObject()
        return builder
    }
}
