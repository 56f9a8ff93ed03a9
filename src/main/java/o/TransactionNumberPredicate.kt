package o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.util.function.Predicate

/**
 * Matches a TransactionRecord whose POS_TRANS_NUMBER has the same numeric value as key.
 */
class TransactionNumberPredicate(private val matcher: ToolbarFragment.TransactionMatcher, private val key: String) : Predicate<Any> {
    override fun test(item: Any): Boolean {
        // Any item that is not a TransactionRecord throws ClassCastException.
        val record = item as TransactionRecord
        val otherTransactionTypeDescription: String? = record.getOtherTransactionTypeDescription()
        val gson = Gson()
        val type = MapTypeToken(matcher).getType()
        record.getOtherTransactionTypeDescription()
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
