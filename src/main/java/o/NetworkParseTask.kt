/*
 * A single shared instance holding nine mutable strings; get() and current() both return it, so
 * any write is seen by every caller.
 */
package o

class NetworkParseTask private constructor() {

    var title = ""
    var subtitle = ""
    var message = ""
    var label= ""
    var hint= ""
    var description = ""
    var value = ""
    var summary = ""
    var details = ""

    companion object {
        private val instance = NetworkParseTask()
        fun get(): NetworkParseTask {
            return instance
        }

        fun current(): NetworkParseTask {
            return instance
        }
    }
}
