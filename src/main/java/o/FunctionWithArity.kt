/*
 * Extends Kotlin's Function with a getter for an arity count.
 */
package o

interface FunctionWithArity<R> : Function<R>{
    fun getArity() :Int
}
