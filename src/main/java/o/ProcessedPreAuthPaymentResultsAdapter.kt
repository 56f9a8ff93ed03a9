/*
 * Reads and writes a ProcessedPreAuthPaymentResults with Gson's streaming API, turning field names
 * into numeric ids through the injected reader and writer. Reading fills a fresh object field by
 * field and skips unrecognized ids; writing emits all three fields in a fixed order.
 */
package o

import com.google.gson.stream.JsonToken as JsonTokenKind

import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

class ProcessedPreAuthPaymentResultsAdapter(private val gson: Gson,
                                            private val nameReader: FieldNameReader, private val nameWriter: FieldNameWriter) : TypeAdapter<Any?>(),
        GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? {
        // A JSON null yields a null result rather than an empty object.
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.skipValue()
            return null
        } else {
            val results = UnlockingPumpResponse.ProcessedPreAuthPaymentResults()
            reader.beginObject()
            while (reader.hasNext()) {
                // Field names arrive as numeric ids
                val fieldId = nameReader.readFieldId(reader)
                val hasValue = reader.peek() != JsonTokenKind.NULL
                when (fieldId) {
                    // A null amount drops out of the when to nextNull below, leaving the field at
                    // its default.
                    15 -> if (hasValue) {
                        results.paidOrRefundAmount = (gson.getAdapter(TypeToken.get(Double::class.javaObjectType)).read(reader) as Double).toDouble()
                        continue
                    }
                    159 -> if (hasValue) {
                        try {
                            // nextInt throws NumberFormatException when the value is not an int,
                            // for example 2.5; it is rethrown as a JSON syntax error.
                            results.paymentStatusCode = reader.nextInt()
                            continue
                        } catch (e: NumberFormatException) {
                            throw JsonSyntaxException(e)
                        }
                    }
                    323 -> {
                        if (hasValue) {
                            // A boolean is also accepted and stored as text, so true becomes
                            // "true".
                            results.externalPaymentStatusDescription = if (reader.peek() != JsonTokenKind.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                            continue
                        }
                        // Unlike the other fields, an explicit null clears this one before the
                        // null token is consumed.
                        results.externalPaymentStatusDescription = null
                    }
                    else -> {
                        reader.skipValue()
                        continue
                    }
                }
                // Consumes the null token for a recognized field whose value was null; every
                // non-null branch continues past this.
                reader.nextNull()
            }

            reader.endObject()
            return results
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
        } else {
            val results = value as UnlockingPumpResponse.ProcessedPreAuthPaymentResults
            out.beginObject()
            // Field names are written by their numeric ids
            nameWriter.writeFieldName(out, 101)
            // A null description is written as a JSON null.
            out.value(results.externalPaymentStatusDescription)
            nameWriter.writeFieldName(out, 185)
            // The amount goes through the adapter chosen for the primitive double type and this
            // runtime value.
            val amountType = Double::class.javaPrimitiveType
            val amount = results.paidOrRefundAmount
            TypeAdapterHelper.getAdapterForClass(gson, amountType, amount).write(out, amount)
            nameWriter.writeFieldName(out, 334)
            out.value(results.paymentStatusCode)
            out.endObject()
        }
    }
}
