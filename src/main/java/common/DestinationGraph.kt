package common

import androidx.collection.SparseArrayCompat as IntKeyArray
import androidx.collection.valueIterator
import androidx.navigation.NavDestination as Destination
import androidx.navigation.Navigator

/**
 * A graph of destinations that are looked up by route or by id.
 *
 * Iterating over it yields the destinations held directly by this graph.
 */
open class DestinationGraph(navGraphNavigator: Navigator<out DestinationGraph>) : Destination(navGraphNavigator), Iterable<Destination> {
    /**
     * Keyed by destination id. Route lookups use the hash code of the created route as the key.
     */
    internal val nodes = IntKeyArray<Destination>()

    /**
     * The route for the starting destination of this graph.
     */
    @JvmField
    var startDestinationRoute: String? = null

    private var startIdName: String? = null

    private var startId: Int = 0

    /**
     * Finds a destination by route in this graph, falling back to the parent graph.
     */
    private fun findNode(route: String?): Destination? {
        // A null or blank route returns null at once, without asking the parent graph.
        if (route.isNullOrBlank()) return null

        val node = nodes.get(Destination.createRoute(route).hashCode())
        return node ?: parent?.findNode(route)
    }

    /**
     * Finds a destination by id in this graph, falling back to the parent graph.
     */
    private fun findNode(resid: Int): Destination? {
        val node = nodes.get(resid)
        return node ?: parent?.findNode(resid)
    }

    override fun iterator() = object : MutableIterator<Destination> {
        private var index = -1
        private var wentToNext = false

        override fun hasNext(): Boolean {
            return index + 1 < nodes.size()
        }

        override fun next(): Destination {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            wentToNext = true
            return nodes.valueAt(++index)
        }

        override fun remove() {
            check(wentToNext) {
                "You must call next() before you can remove an element"
            }
            // Clears the parent link first, so the detached destination no longer falls back to
            // this graph.
            nodes.valueAt(index).parent = null
            nodes.removeAt(index)
            // Steps back so that next() returns the element that shifted into the freed slot.
            // Resetting wentToNext stops a second remove() without a new next().
            index--
            wentToNext = false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DestinationGraph) return false
        // Destinations of this graph that the other graph does not hold
        val leftovers = nodes.valueIterator().asSequence().toMutableList()
        for (destination in other.nodes.valueIterator()) {
            // remove() drops one match per call, so duplicates must pair up one to one.
            leftovers.remove(destination)
        }
        return super.equals(other) &&
            nodes.size() == other.nodes.size() && leftovers.isEmpty()
    }

    override fun hashCode(): Int {
        // Seeded with startId, then mixes in each key and value in stored order.
        var result = startId
        for (i in 0 until nodes.size()) {
            result = 31 * result + nodes.keyAt(i)
            result = 31 * result + nodes.valueAt(i).hashCode()
        }
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        // Tries the route first, then the id. If neither resolves, the output falls back to the
        // route, then the name, then the hex id, so 255 prints "0xff".
        val start = findNode(startDestinationRoute) ?: findNode(startId)
        sb.append(" startDestination=")
        when {
            start != null -> sb.append("{")
                .append(start.toString())
                .append("}")
            startDestinationRoute != null -> sb.append(startDestinationRoute)
            startIdName != null -> sb.append(startIdName)
            else -> sb.append("0x").append(Integer.toHexString(startId))
        }
        return sb.toString()
    }

    companion object
}
