package o

/** Counts the accounts the app has on record. */
interface AccountCounter {
    fun count(): Int
}
