/*
 * When called, maps each item through the mapper in input order and returns a new list of the
 * results. An empty input gives an empty list.
 */
package o

import java.util.concurrent.Callable

class MessageCenterActivityPaymentsCallable(
    private val items: List<Any?>,
    private val mapper: ModelMapper<Any?, Any?>
) : Callable<Any?> {
    override fun call(): Any? {
        val mapped: MutableList<Any?> = ArrayList()
        for (`object` in items) {
            mapped.add(mapper.map(`object`))
        }
        return mapped
    }
}
