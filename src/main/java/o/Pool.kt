/*
 * Holds a replaceable list of services; writing null stores a new empty list instead.
 */
package o

object Pool {

    private var list: List<MessageCenterService> = ArrayList()

    @JvmStatic
    fun write(services: List<MessageCenterService>?) {
        list = services ?: ArrayList()
    }
}
