/*
 * Holds rules that link two SdkCode kinds, plus a public set of RandomEntry objects. evaluate
 * walks the rules; for each LogicalClause whose first kind has an entry in randoms, it refreshes
 * the entry of the second kind, if one exists.
 */
package o

object ClauseRegistry {
    private val clauses: MutableList<Clause> = ArrayList<Clause>()

    /**
     * Exactly one rule is registered: a transaction error leads to a refresh of the
     * internet-connection entry.
     */
    init {
        clauses.add(
            LogicalClause(
                SdkCode.TRANSACTION_ERROR,
                SdkCode.INTERNET_CONNECTION_ERROR
            )
        )
    }

    /**
     * Public and mutable; evaluate and findRandom read it on every call.
     */
    val randoms: HashSet<RandomEntry> = HashSet<RandomEntry>()

    fun evaluate() {
        for (clause in clauses) {
            if (clause is LogicalClause) {
                val precondition = findRandom(clause.first)
                if (precondition != null) {
                    val entry = findRandom(clause.second)
                    entry?.refresh()
                }
            }
        }
    }

    private fun findRandom(sdk: SdkCode): RandomEntry? {
        for (entry in randoms) {
            // Compares by identity and returns the first match in HashSet iteration order. With
            // duplicate kinds, which entry wins is therefore not fixed.
            if (entry.kind === sdk) return entry
        }
        return null
    }
}
