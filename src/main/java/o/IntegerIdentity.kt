/*
 * Zip combiner that returns its first argument cast to Int and ignores the second; any other type
 * throws ClassCastException.
 */
package o

object IntegerIdentity : io.reactivex.functions.BiFunction<Any, Any, Int> {

    @Throws(Exception::class)
    override fun apply(t1: Any, t2: Any): Int {
        return t1 as Int
    }
}
