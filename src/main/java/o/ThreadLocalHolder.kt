package o

object ThreadLocalHolder {

    private val value: ThreadLocal<ThreadState?> = ThreadLocal()

    // Creates and caches a state for the calling thread on first use.
    @JvmStatic
    fun current(): ThreadState {
        return (value.get()
            ?: ThreadStates.create().also { value.set(it) })
    }

    @JvmStatic
    fun peek(): ThreadState? = value.get()

    @JvmStatic
    fun clear() {
        // After this, the next current() call on this thread creates a fresh state.
        value.set(null)
    }

    @JvmStatic
    fun set(value: ThreadState?) {
        this.value.set(value)
    }
}
