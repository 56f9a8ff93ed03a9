/*
 * Filters items by handing each one to StringSerializer.accepts and returning its answer.
 */
package o

class CpuPredicate(private val serializer: StringSerializer) : ItemFilter<FilterItem> {
    override fun test(o1: FilterItem): Boolean {
        return StringSerializer.accepts(o1)
    }
}
