/*
 * Gson adapter that writes and reads Payload objects by hand, with every field name passed to or
 * taken from the name writer and reader as a numeric id. write emits actionCode, errorDescription,
 * errorNumber, the nested Payment and validated, in that order. read walks the object, maps each
 * id it knows to a field and skips the rest. A JSON null as the whole value reads back as null,
 * and a null value writes a JSON null.
 */
package o

import com.google.gson.stream.JsonToken as JsonTokenKind

import com.bp.mobile.bpme.mbasslibrary.cardinal.Payload
import com.bp.mobile.bpme.mbasslibrary.cardinal.Payment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

// Field names are exchanged as numeric ids through the name reader and writer.
class PayloadTypeAdapter(private val gson: Gson, private val nameReader: FieldNameReader, private val nameWriter: FieldNameWriter) : TypeAdapter<Any?>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // The cast throws ClassCastException if anything other than a Payload is passed.
        val payload = value as Payload
        val fieldAdapter = gson

        writer.beginObject()
        nameWriter.read(writer, 173)
        writer.value(payload.actionCode)
        nameWriter.read(writer, 231)
        writer.value(payload.errorDescription)
        nameWriter.read(writer, 280)
        writer.value(payload.errorNumber)
        nameWriter.read(writer, 205)
        val payment = payload.payment
        // The nested Payment is written by an adapter that TypeAdapterHelper obtains from the same
        // Gson instance, so that adapter decides its shape.
        TypeAdapterHelper.getAdapterForClass(fieldAdapter, Payment::class.java, payment).write(writer, payment)
        nameWriter.read(writer, 340)
        writer.value(payload.validated)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun read(address: JsonReader): Any? {
        if (address.peek() == JsonTokenKind.NULL) {
            address.skipValue()
            return null
        }
        val builder = Payload()
        val gson = this.gson
        val date = nameReader
        address.beginObject()
        while (address.hasNext()) {
            // The name reader returns an id for the next name, and the id alone picks the field.
            // For example, 47 sets actionCode and 117 sets payment, while an unknown id has its
            // value skipped.
            val nextName = date.nextFieldId(address)
            // hasValue decides between reading a value and consuming a JSON null. In the null case
            // the field is set to null explicitly.
            val hasValue = address.peek() != JsonTokenKind.NULL
            when (nextName) {
                47 -> if (hasValue) {
                    // A boolean is accepted for a string field and stored as "true" or "false". A
                    // number is read as its text by nextString, so 5 becomes "5".
                    builder.actionCode = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.actionCode = null
                    address.nextNull()
                }
                70 -> if (hasValue) {
                    builder.errorDescription = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.errorDescription = null
                    address.nextNull()
                }
                117 -> if (hasValue) {
                    // Payment is decoded by the adapter Gson returns for that class.
                    builder.payment = gson.getAdapter(TypeToken.get(Payment::class.java)).read(address) as Payment
                } else {
                    builder.payment = null
                    address.nextNull()
                }
                206 -> if (hasValue) {
                    builder.validated = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.validated = null
                    address.nextNull()
                }
                310 -> if (hasValue) {
                    try {
                        // nextInt also accepts a quoted integer such as "12". A value such as 1.5
                        // raises NumberFormatException, which is rethrown as JsonSyntaxException.
                        builder.errorNumber = address.nextInt()
                    } catch (e: NumberFormatException) {
                        throw JsonSyntaxException(e)
                    }
                } else {
                    // A null errorNumber is consumed and leaves the field at whatever value the
                    // new Payload started with.
                    address.nextNull()
                }
                else -> address.skipValue()
            }
        }
        address.endObject()
        return builder
    }
}
