/*
 * Checks that IntHeap pops values from largest to smallest, that one pop drops every copy of the
 * largest value, and that popping an empty heap throws IllegalStateException.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntHeapTest {

    @Test
    fun popReturnsValuesLargestFirst() {
        val heap = IntHeap()
        listOf(3, 1, 5, 2, 4).forEach { heap.insert(it) }
        // List(5) calls pop once per index in order, so five pops against five inserts must leave
        // the heap empty.
        assertEquals(listOf(5, 4, 3, 2, 1), List(5) { heap.pop() })
        assertTrue(heap.heap.isEmpty())
    }

    @Test
    fun popRemovesEveryCopyOfTheLargestValue() {
        // Starting from [7, 7, 2], one pop returns 7 once but leaves only [2], so both copies go
        // at once.
        val heap = IntHeap(arrayListOf(7, 7, 2))
        assertEquals(7, heap.pop())
        assertEquals(listOf(2), heap.heap)
    }

    @Test(expected = IllegalStateException::class)
    fun popOnEmptyHeapFails() {
        IntHeap().pop()
    }
}
