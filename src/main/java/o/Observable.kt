/*
 * Named value holding keys, handlers and tags. Its Builder starts every list at
 * PaymentResultRTMD.EMPTY_LIST and passes the lists to the constructor in build.
 */
package o

/**
 * Named set of key, handler and tag lists, created through [Builder].
 */
class Observable(
    name: String,
    keys: List<String>,
    handlers: List<com.apollographql.apollo3.api.InterfaceType>,
    tags: List<String>
) : NamedBase(name) {
    @JvmField
    internal val keys: List<String>

    @JvmField
    var handlers: List<com.apollographql.apollo3.api.InterfaceType>

    @JvmField
    var tags: List<String>

    init {
        this.keys = keys
        this.handlers = handlers
        this.tags = tags
    }

    /**
     * Only handlers is public on the builder, so keys and tags always reach build as the empty
     * list.
     */
    class Builder(private val name: String) {
        private var keys: List<String> =
            PaymentResultRTMD.EMPTY_LIST
        @JvmField
        var handlers: List<com.apollographql.apollo3.api.InterfaceType> =
            PaymentResultRTMD.EMPTY_LIST
        private var tags: List<String> =
            PaymentResultRTMD.EMPTY_LIST

        fun build(): Observable {
            return Observable(name, keys, handlers, tags)
        }
    }
}
