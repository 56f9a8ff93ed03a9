package o

import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import common.GeneratedJsonAdapter

class UpdateResponseAdapter(
    private val gson: Gson,
    private val fieldIndexer: FieldNameReader,
    private val boundFields: FieldNameWriter,
) : TypeAdapter<UnlockingPumpResponse.UpdateMobileTransactionResponse>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(
        out: JsonWriter,
        `value`: UnlockingPumpResponse.UpdateMobileTransactionResponse?,
    ) {
        if (`value` == null) {
            out.nullValue()
            return
        }
        val gson = this.gson
        val fieldIndexer = this.boundFields
        out.beginObject()
        fieldIndexer.writeName(out, 70)
        val delegate0 =
            TypeAdapterHelper.getAdapterForClass(gson, UnlockingPumpResponse.CheckoutToken::class.java,
                `value`.checkoutToken)
        delegate0.write(out, `value`.checkoutToken)
        fieldIndexer.writeName(out, 14)
        out.value(`value`.paydiantReferenceId)
        fieldIndexer.writeName(out, 226)
        val delegate1 =
            TypeAdapterHelper.getAdapterForClass(gson, UnlockingPumpResponse.TransactionDetail::class.java,
                `value`.transactionDetail)
        delegate1.write(out, `value`.transactionDetail)
        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): UnlockingPumpResponse.UpdateMobileTransactionResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.skipValue()
            return null
        }
        // The model's fields are not nullable: each starts empty, and a JSON null leaves it so.
        val _instance = UnlockingPumpResponse.UpdateMobileTransactionResponse(
            UnlockingPumpResponse.TransactionDetail(emptyList()), UnlockingPumpResponse.CheckoutToken(), "")
        val gson = this.gson
        val fieldIndexer = this.fieldIndexer
        `in`.beginObject()
        while (`in`.hasNext()) {
            val _fieldIndex_ = fieldIndexer.readFieldIndex(`in`)
            val notNull_ = `in`.peek() != JsonToken.NULL
            when (_fieldIndex_) {
                56 -> if (notNull_) {
                    `_instance`.transactionDetail =
                            gson.getAdapter(TypeToken.get(UnlockingPumpResponse.TransactionDetail::class.java))
                                    .read(`in`)
                } else {
                    `_instance`.transactionDetail = UnlockingPumpResponse.TransactionDetail(emptyList())
                    `in`.nextNull()
                }

                151 -> if (notNull_) {
                    `_instance`.checkoutToken =
                            gson.getAdapter(TypeToken.get(UnlockingPumpResponse.CheckoutToken::class.java)).read(`in`)
                } else {
                    `_instance`.checkoutToken = UnlockingPumpResponse.CheckoutToken()
                    `in`.nextNull()
                }

                272 -> if (notNull_) {
                    `_instance`.paydiantReferenceId = if (`in`.peek() == JsonToken.BOOLEAN) {
                        `in`.nextBoolean().toString()
                    } else {
                        `in`.nextString()
                    }
                } else {
                    `_instance`.paydiantReferenceId = ""
                    `in`.nextNull()
                }

                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        return `_instance`
    }
}
