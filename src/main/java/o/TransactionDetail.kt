package o

import java.util.UUID

public object TransactionDetail {

    /** Returns a random UUID with the dashes removed. */
    @JvmStatic
    public fun newId(): String {
        val id = UUID.randomUUID().toString()
        // A random UUID string is 36 characters with four dashes, so this always returns 32 hex
        // characters.
        val transactionId: String = id.replace(
            oldValue = "-",
            newValue = "",
            ignoreCase = false,
        )
        return transactionId
    }
}
