/*
 * Pairs an optional log level with an optional log sink; both default to null.
 */
package o

data class ProductActionList(val level: Log.LogLevel? = null, val sink: LogSink? = null) {
    override fun toString(): String = "setProductActionList(IconCompatParcelizer=$level, write=$sink)"
}
