package app

/**
 * Names switched on for the app; guess: kept in memory, and nothing in the tree adds one.
 */
object NameRegistry {
    @JvmField
    val names = HashSet<String>()

    fun contains(name: String): Boolean = name in names
}
