/*
 * Acts as a zero-argument function that returns a collection read from the fuel access detail;
 * invoke simply delegates to collect.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FuelAccessItemsProvider(private val fuelAccessDetail: FuelAccessDetail) : Lambda<Collection<*>>(0), Function0<Collection<*>> {

    fun collect(): Collection<*> {
        val list = this.fuelAccessDetail.fetchSomething().createList()
        // The list built from fetchSomething is read back with the INHERITED kind.
        val selectPresets: Collection<*> = this.fuelAccessDetail.read(list, MemberSource.Kind.INHERITED)
        return selectPresets
    }

    override fun invoke(): Collection<*> {
        return collect()
    }
}
