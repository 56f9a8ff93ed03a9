package o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.util.function.Predicate

/**
 * Matches a receipt whose POS_TRANS_NUMBER has the same numeric value as key.
 */
class TransactionNumberPredicate(private val matcher: PreorderFragment.PreorderJsBridge, private val key: String) : Predicate<Any> {
    override fun test(item: Any): Boolean {
        // Any item that is not a receipt throws ClassCastException.
        val record = item as DefaultConversationRepository
        val otherTransactionTypeDescription: String? = record.otherTransactionTypeDescription
        val gson = Gson()
        val type = PreorderJsBridgeToken(matcher).getType()
        record.otherTransactionTypeDescription
        var map: Map<String, String> = HashMap()
        // A null or "FUEL" description leaves the map empty, so the test returns false.
        if (otherTransactionTypeDescription != null && !otherTransactionTypeDescription.equals("FUEL", ignoreCase = true)) {
            map = gson.fromJson(StringReader(otherTransactionTypeDescription), TypeToken.get(type) as TypeToken<Map<String, String>>)
        }
        val data: String? = map["POS_TRANS_NUMBER"]

        // Leading zeros are stripped so both numbers compare as integers
        return if (data != null && map.containsKey("POS_TRANS_NUMBER")) data.replaceFirst("^0+(?!$)".toRegex(), "").toInt() == key.replaceFirst("^0+(?!$)".toRegex(), "").toInt() else false
    }
}
