package com.bp.mobile.bpme.commonlibrary.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import util.CurrentActivityHolder
import util.NetworkUtils

/**
 * Tracks whether the device is online and tells the screens that registered under a tag when that
 * changes. The state is read again on every refresh: from the context of the last broadcast, else
 * from the activity on screen; with neither, the last known state stays.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        lastContext = context.applicationContext ?: context
        refresh()
        notifyListeners()
    }

    interface ConnectivityListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    /** The same listener under the name some screens use. */
    interface ConnectivityReceiverListener : ConnectivityListener

    companion object {
        private var lastContext: Context? = null
        private var connected = true
        private val registered = LinkedHashMap<String?, ConnectivityListener>()

        /** The companion itself, for callers that reach it as a value. */
        @JvmField
        val instance: Companion = this

        /** The listeners by tag, in the order they registered. */
        @JvmStatic
        val listeners: Map<String?, ConnectivityListener>
            get() = synchronized(registered) { LinkedHashMap(registered) }

        @JvmStatic
        fun getInstance(): Companion = this

        @JvmStatic
        fun isConnected(): Boolean = connected

        /** Reads the connection state again; see the class comment for where it is read. */
        @JvmStatic
        fun refresh() {
            val context = lastContext ?: CurrentActivityHolder.instance?.currentActivity?.get()
            if (context != null) {
                connected = NetworkUtils.isNetworkAvailable(context)
            }
        }

        @JvmStatic
        fun checkConnection() = refresh()

        @JvmStatic
        fun init() = refresh()

        /** A tag registered again replaces its earlier listener. */
        @JvmStatic
        fun addListener(tag: String?, listener: ConnectivityListener) {
            synchronized(registered) { registered[tag] = listener }
        }

        @JvmStatic
        fun removeListener(tag: String?) {
            synchronized(registered) { registered.remove(tag) }
        }

        @JvmStatic
        fun register(tag: String?, listener: ConnectivityListener) = addListener(tag, listener)

        @JvmStatic
        fun unregister(tag: String?) = removeListener(tag)

        /** Without a tag: only reaches the registry, as getInstance() does. */
        @JvmStatic
        fun unregister(): Companion = this

        /** Tells every registered listener the current state. */
        @JvmStatic
        fun notifyListeners() {
            val state = connected
            for (listener in listeners.values) {
                listener.onNetworkConnectionChanged(state)
            }
        }
    }

    /** The registry under the names some screens use; each call goes to the companion. */
    object ListenerRegistry {
        @JvmStatic
        fun getInstance(): Companion = Companion

        @JvmStatic
        fun register(tag: String?, listener: ConnectivityListener) = addListener(tag, listener)

        @JvmStatic
        fun unregister(tag: String?) = removeListener(tag)
    }

    object Listeners {
        @JvmStatic
        fun setUp(): Companion = Companion

        @JvmStatic
        fun addListener(tag: String?, listener: ConnectivityListener) = Companion.addListener(tag, listener)

        @JvmStatic
        fun removeListener(tag: String?) = Companion.removeListener(tag)
    }
}
