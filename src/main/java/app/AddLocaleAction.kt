/*
 * Puts the value "en-au" under the "locale" key of the map it was built with, replacing any value
 * already there.
 */
package app

class AddLocaleAction(private val map: HashMap<String, String>) : () -> Unit {
    override fun invoke() {
        map["locale"] = "en-au"
    }
}
