/*
 * Checks ConnectivityReceiver's static listener registry, which is keyed by tag. All three
 * registration entry points write to the same registry. Registering a tag again replaces its
 * listener and keeps the tag's place in the order, and unregister removes a tag so later
 * notifications skip it.
 */
package com.bp.mobile.bpme.commonlibrary.ui

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {

    /**
     * Records each call as name:state in a list shared by all recorders, so the order of delivery
     * can be asserted.
     */
    private class Recorder(val name: String, val calls: MutableList<String>) :
        ConnectivityReceiver.ConnectivityListener {
        override fun onNetworkConnectionChanged(isConnected: Boolean) {
            calls.add("$name:$isConnected")
        }
    }

    // A screen an earlier test left registered (its onPause never ran) would hear these calls too.
    @Before
    fun clearListeners() = ConnectivityReceiver.listeners.keys.toList().forEach { ConnectivityReceiver.removeListener(it) }

    @After
    fun tearDown() {
        ConnectivityReceiver.removeListener("a")
        ConnectivityReceiver.removeListener("b")
    }

    @Test
    fun aTagRegisteredAgainReplacesItsListenerAndRemovedTagsHearNothing() {
        val calls = mutableListOf<String>()
        ConnectivityReceiver.addListener("a", Recorder("first", calls))
        ConnectivityReceiver.Listeners.addListener("b", Recorder("second", calls))
        ConnectivityReceiver.ListenerRegistry.register("a", Recorder("third", calls))

        ConnectivityReceiver.notifyListeners()
        val state = ConnectivityReceiver.isConnected()
        // The expected order is tag a, then tag b. The state is read from the receiver rather than
        // assumed, because the test does not control connectivity.
        assertEquals(listOf("third:$state", "second:$state"), calls)

        calls.clear()
        ConnectivityReceiver.unregister("b")
        ConnectivityReceiver.notifyListeners()
        assertEquals(listOf("third:$state"), calls)
    }
}
