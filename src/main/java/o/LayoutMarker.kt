/*
 * Declares a contract in which the primitive differs overloads box their argument and forward to
 * differs(Any?), so an implementor writes one comparison that serves every value type. All other
 * members are abstract, and the companion holds one shared sentinel object.
 */
package o

interface LayoutMarker {

    // Each of these defaults delegates to the Any? overload.
    fun differs(value: Boolean): Boolean = differs(value as Any?)

    fun differs(value: Int): Boolean = differs(value as Any?)

    fun differs(value: Float): Boolean = differs(value as Any?)

    fun differs(value: Long): Boolean = differs(value as Any?)

    fun differs(value: Double): Boolean = differs(value as Any?)

    fun target(): NodeTarget

    fun attachScope(scope: ScopeHandle)

    fun begin()

    fun bindValues(values: Array<ValueBinding<*>>)

    fun end()

    fun parentContext(): ParentContext

    fun open()

    fun close()

    fun nextValue(): Any?

    fun enter()

    fun exit()

    val count: Int

    val table: StateTable

    val currentScope: ScopeHandle

    val isActive: Boolean

    val isIdle: Boolean

    val isReady: Boolean

    fun skip()

    fun reset()

    fun flush()

    fun commit()

    fun pause()

    val enrollment: EnrollmentInfo

    val handle: TrackedHandle<*>

    fun resume()

    fun mark(key: Int)

    fun store(value: Any?)

    fun <T> provide(cursor: ParamsProvider<T>): T

    fun start()

    fun put(index: Int, value: Any?)

    fun post(action: () -> Unit)

    fun toggle(enabled: Boolean)

    /**
     * Every primitive overload above ends here, so overriding only this method also covers
     * Boolean, Int, Float, Long and Double.
     */
    fun differs(value: Any?): Boolean

    fun index(index: Int): LayoutMarker

    fun finish()

    fun update(value: Any?)

    fun <V, T> applyValue(value: V, block: (T, V) -> Unit)

    fun <T> create(factory: () -> T)

    /**
     * empty is one instance, so it can be compared by identity and is never equal to null.
     */
    companion object {
        /** Marker object whose string form is "Empty". */
        val empty: Any = object {
            override fun toString(): String = "Empty"
        }
    }
}
