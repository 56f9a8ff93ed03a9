/*
 * Caches bitmaps per key as lists of weakly held entries in descending priority order, so a lookup
 * returns the highest-priority bitmap still alive. All public methods synchronize on the instance.
 * get and put share a counter that triggers prune on every eleventh call between them, and trim
 * prunes under memory pressure. Before inserting, put derives an integer entry key by calling a
 * static method through reflection, with the class and method names rebuilt by decode from the
 * byte table.
 */
package app

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * Holds bitmaps through weak references, grouped per key and kept in descending priority order.
 */
class WeakBitmapCacheImpl : WeakBitmapCache {
    private val receivers = LinkedHashMap<BitmapCache.Key, ArrayList<Entry>>()
    private var counter = 0

    override fun get(request: BitmapCache.Key): BitmapCache.Value? {
        synchronized(this) {
            val arrayList = receivers[request] ?: return null
            val size = arrayList.size
            var currentEntry: BitmapCache.Value? = null
            // Entries whose bitmap was collected are skipped, so a dead higher-priority entry
            // falls through to the next live one. If every entry is dead, null is returned.
            for (i in 0 until size) {
                val entry = arrayList[i]
                val cachedBitmap = entry.bitmapRef.get()
                currentEntry = cachedBitmap?.let {
                    BitmapCache.Value(it, entry.extras)
                }
                if (null != currentEntry)
                    break
            }
            // Post-increment: calls that see 0 through 9 skip, and the call that sees 10 prunes,
            // which resets the counter to 0. So pruning runs on every eleventh get or put.
            if (counter++ >= 10)
                prune()
            return currentEntry
        }
    }

    override fun put(request: BitmapCache.Key, bitmap: Bitmap, extras: Map<String, Any>, priority: Int) {
        synchronized(this) {
            val arrayList = receivers.getOrPut(request) {
                ArrayList()
            }

            // The entry key comes from a method resolved reflectively through the string table
            val key: Int
            try {
                val args = arrayOf<Any?>(bitmap)
                val classSeed = stringTable!![5]
                val className = arrayOfNulls<Any>(1)
                decode(classSeed.toShort(), classSeed.toInt(), (classSeed - 1).toByte().toShort(), className)
                val type = Class.forName(className[0] as String)
                val methodSeed = (stringTable!![5] - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decode(methodSeed.toShort(), methodSeed.toInt(), methodSeed.toShort(), methodName)
                key = type.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so an exception thrown by the invoked method
                // surfaces without its reflection wrapper.
                throw e.cause ?: e
            }

            val receiver = Entry(
                    key,
                    WeakReference(bitmap), extras, priority)
            val size = arrayList.size
            var inserted = false
            for (i in 0 until size) {
                val entry = arrayList[i]
                // Inserts before the first entry of equal or lower priority, so among equal
                // priorities the newest comes first. For example, [5, 3, 1] plus a new 3 gives [5,
                // new 3, 3, 1]. If that entry has the same key and the very same bitmap object, it
                // is replaced instead.
                if (priority >= entry.priority) {
                    if (entry.key == key && entry.bitmapRef.get() === bitmap) {
                        arrayList[i] = receiver
                    } else {
                        arrayList.add(i, receiver)
                    }
                    inserted = true
                    break
                }
            }
            if (!inserted)
                arrayList.add(receiver)
            if (counter++ >= 10)
                prune()
        }
    }

    /**
     * Prunes the cache when memory runs low.
     *
     * @param level the memory pressure level
     */
    override fun trim(level: Int) {
        synchronized(this) {
            // UI_HIDDEN is numerically above RUNNING_LOW but only signals that the UI went out of
            // view, so it is excluded explicitly.
            if(level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                prune()
            }
        }
    }

    /**
     * Removes entries whose bitmaps were collected and drops lists left without entries.
     */
    private fun prune() {
        counter = 0
        val iterator = receivers.values.iterator()

        while (iterator.hasNext()) {
            val arrayList = iterator.next()
            // Lists with at most one entry

            if (arrayList.size <= 1) {
                // An empty list, or a single entry whose bitmap was collected, removes the whole
                // key.
                if (arrayList.isEmpty() || arrayList[0].bitmapRef.get() == null)
                    iterator.remove()
                continue
            }

            // Prune mode
            val size = arrayList.size
            var offset = 0
            for (i in 0 until size) {
                // Each removal shifts later entries left, so subtracting offset maps the original
                // position to the current one. For example, [dead, live, dead] removes at 0,
                // checks 0, then removes at 1.
                val index = i - offset

                if (arrayList[index].bitmapRef.get() == null) {
                    arrayList.removeAt(index)
                    offset++
                }

            }
            // Drop lists that pruning left empty
            if (arrayList.isEmpty())
                iterator.remove()
        }
    }

    companion object {
        private var stringTable: ByteArray? = byteArrayOf(93, 47, 99, -109, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
                13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6)

        /**
         * Rebuilds a name from the string table and stores it in the first slot of [out].
         */
        private fun decode(first: Short, offset: Int, length: Short, out: Array<Any?>) {
            // Produces length*2+16 bytes. The first is first+105, and each next byte is the
            // previous one minus the table byte at index plus 2, with index starting at
            // offset*15+4.
            val size = length * 2 + 16
            val table = stringTable
            var value = first + 105
            var index = offset * 15 + 4
            val chars = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = index - last + 2
                index++
            }
            while (true) {
                chars[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor with 0 turns each byte into a char
                    // with a zero high byte.
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                position++
                val step = table!![index]
                index++
                value = value - step + 2
            }
        }
    }

    /**
     * A cached item: the reflectively derived key, a weak bitmap reference, its extras and its
     * priority.
     */
    class Entry(val key: Int, val bitmapRef: WeakReference<Bitmap>, val extras: Map<String, Any>, val priority: Int)
}
