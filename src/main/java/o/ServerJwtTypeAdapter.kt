/*
 * Gson adapter that writes and reads ServerJwt objects by hand, exchanging field names as numeric
 * ids through the name writer and reader. write emits consumerSessionId, exp, iat, iss and jti,
 * then the nested Payload through the Gson adapter for Payload. read fills a new ServerJwt from
 * the known ids in any order and skips unknown ones. All five claim fields are read as strings, so
 * a numeric exp or iat comes back as its text. A JSON null reads back as null.
 */
package o

import com.google.gson.stream.JsonToken as JsonTokenKind

import com.bp.mobile.bpme.mbasslibrary.cardinal.Payload
import com.bp.mobile.bpme.mbasslibrary.cardinal.ServerJwt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

// Field names are exchanged as numeric ids through the name reader and writer.
class ServerJwtTypeAdapter(private val gson: Gson, private val nameReader: FieldNameReader, private val nameWriter: FieldNameWriter) : TypeAdapter<Any?>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // The cast throws ClassCastException if anything other than a ServerJwt is passed.
        val serverJwt = value as ServerJwt
        val fieldAdapter = gson

        writer.beginObject()
        nameWriter.read(writer, 247)
        writer.value(serverJwt.consumerSessionId)
        nameWriter.read(writer, 135)
        writer.value(serverJwt.exp)
        nameWriter.read(writer, 321)
        writer.value(serverJwt.iat)
        nameWriter.read(writer, 330)
        writer.value(serverJwt.iss)
        nameWriter.read(writer, 29)
        writer.value(serverJwt.jti)
        nameWriter.read(writer, 178)
        val payload = serverJwt.payload
        // The nested Payload is written by an adapter that TypeAdapterHelper obtains from the same
        // Gson instance, so that adapter controls its shape.
        TypeAdapterHelper.getAdapterForClass(fieldAdapter, Payload::class.java, payload).write(writer, payload)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun read(address: JsonReader): Any? {
        if (address.peek() == JsonTokenKind.NULL) {
            address.skipValue()
            return null
        }
        val builder = ServerJwt()
        val gson = this.gson
        val date = nameReader
        address.beginObject()
        while (address.hasNext()) {
            // The id alone selects the field. For example, 4 sets iss, 277 sets exp and 344 sets
            // payload; any other id has its value skipped.
            val nextName = date.nextFieldId(address)
            // When the value is a JSON null, the matching field is set to null and the null is
            // consumed, so the reader stays in step.
            val hasValue = address.peek() != JsonTokenKind.NULL
            when (nextName) {
                4 -> if (hasValue) {
                    // A boolean becomes "true" or "false", and a number becomes its text, so 3600
                    // is stored as "3600".
                    builder.iss = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.iss = null
                    address.nextNull()
                }
                74 -> if (hasValue) {
                    builder.iat = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.iat = null
                    address.nextNull()
                }
                167 -> if (hasValue) {
                    builder.jti = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.jti = null
                    address.nextNull()
                }
                277 -> if (hasValue) {
                    builder.exp = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.exp = null
                    address.nextNull()
                }
                326 -> if (hasValue) {
                    builder.consumerSessionId = if (address.peek() != JsonTokenKind.BOOLEAN) address.nextString() else address.nextBoolean().toString()
                } else {
                    builder.consumerSessionId = null
                    address.nextNull()
                }
                344 -> if (hasValue) {
                    // The nested Payload is decoded by whatever adapter Gson returns for that
                    // class.
                    builder.payload = gson.getAdapter(TypeToken.get(Payload::class.java)).read(address) as Payload
                } else {
                    builder.payload = null
                    address.nextNull()
                }
                else -> address.skipValue()
            }
        }
        address.endObject()
        return builder
    }
}
