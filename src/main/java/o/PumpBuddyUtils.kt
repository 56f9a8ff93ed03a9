package o

object PumpBuddyUtils {
    /** Guess: the tree holds no values for the rule table; a 0 m threshold lets every fix through (the location request's minimum distance spaces them). */
    enum class BuddyConfig(vararg val components: String) { RULE_15("", "0") }
}
