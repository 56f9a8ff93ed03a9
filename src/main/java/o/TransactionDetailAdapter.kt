/*
 * Gson adapter for TransactionDetail that reads and writes one list field through numbered name
 * tables. Writing looks up the field name by index in FieldNameWriter and passes the list to an
 * adapter chosen for its runtime value. Reading maps each incoming name to an index with
 * FieldNameReader and fills the list on a match. Every other field is skipped.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import common.GeneratedJsonAdapter

class TransactionDetailAdapter(
    private val gson: Gson,
    private val fieldIndexer: FieldNameReader,
    private val boundFields: FieldNameWriter,
) : TypeAdapter<UnlockingPumpResponse.TransactionDetail>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(
        out: JsonWriter,
        `value`: UnlockingPumpResponse.TransactionDetail?,
    ) {
        // A null detail becomes a JSON null rather than an empty object.
        if (`value` == null) {
            out.nullValue()
            return
        }
        val gson = this.gson
        val fieldIndexer = this.boundFields
        out.beginObject()
        // Identity check of the object against its own field, true for any non-null value
        if ((`value` as Any) !== `value`.processedPreAuthPaymentResults) {
            fieldIndexer.writeName(out, 202)
            val delegate0 = TypeAdapterHelper.getAdapterForToken(gson, TransactionFactory(), `value`.processedPreAuthPaymentResults)
            delegate0.write(out, `value`.processedPreAuthPaymentResults)
        }
        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): UnlockingPumpResponse.TransactionDetail? {
        // A JSON null is consumed and yields null, not an instance.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.skipValue()
            return null
        }
        // Starts from an empty list so a missing field still leaves a non-null list.
        val _instance = UnlockingPumpResponse.TransactionDetail(emptyList())
        val gson = this.gson
        val fieldIndexer = this.fieldIndexer
        `in`.beginObject()
        while (`in`.hasNext()) {
            val _fieldIndex_ = fieldIndexer.readFieldIndex(`in`)
            // Peeked before dispatch because each branch must consume a null token itself.
            val notNull_ = `in`.peek() != JsonToken.NULL
            // Any index other than 185, including unknown names, is skipped whole.
            when (_fieldIndex_) {
                185 -> if (notNull_) {
                    `_instance`.processedPreAuthPaymentResults = gson.getAdapter(TransactionFactory()).read(`in`)
                } else {
                    // The model's list is not nullable, so a JSON null reads as an empty list.
                    `_instance`.processedPreAuthPaymentResults = emptyList()
                    `in`.nextNull()
                }

                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        return `_instance`
    }
}
