/*
 * Maps named transaction error outcomes to numeric codes and offers lookups from a raw code. Two
 * entries share 753, so lookups by code cannot tell them apart.
 */
package o

enum class TransactionErrorCode(private val code: Int) {
    DOUBLE_AUTHORISATION(240),
    TRANSACTION_INVALID(500),
    DIFFERENT_TRANSACTION_AMOUNT(251),
    TRANSACTION_AMOUNT_EXCEEDED(753),
    CARD_ISSUER_NOT_APPROVED(211),
    CARD_IS_INVALID(252),
    EXPIRY_DATE_EXCEEDED(254),
    MANIPULATION_SUSPECTED(501),
    LIMITED_EXCEEDED(753),
    CATCH_ALL(241),
    TIMEOUT(242);

    companion object {
        /**
         * True for any code that equals one of the listed constants; for example, 240 returns true
         * and 999 returns false.
         */
        @JvmStatic
        fun isKnown(code: Int): Boolean =
            code == DOUBLE_AUTHORISATION.code ||
                    code == TRANSACTION_INVALID.code ||
                    code == DIFFERENT_TRANSACTION_AMOUNT.code ||
                    code == TRANSACTION_AMOUNT_EXCEEDED.code ||
                    code == CARD_ISSUER_NOT_APPROVED.code ||
                    code == CARD_IS_INVALID.code ||
                    code == EXPIRY_DATE_EXCEEDED.code ||
                    code == MANIPULATION_SUSPECTED.code ||
                    code == LIMITED_EXCEEDED.code ||
                    code == CATCH_ALL.code ||
                    code == TIMEOUT.code

        /**
         * Scans the entries in declaration order and returns the first match, so 753 yields
         * TRANSACTION_AMOUNT_EXCEEDED and never LIMITED_EXCEEDED. An unknown code gives an empty
         * name.
         */
        @JvmStatic
        fun nameFor(code: Int): String {
            enumValues<TransactionErrorCode>().forEach {
                if (it.code == code)
                    return it.name
            }

            return ""
        }
    }
}
