/*
 * Serializable base for function objects that returns its constructor arity from getArity and
 * renders itself through LambdaRenderer.
 */
package o

import java.io.Serializable

abstract class LambdaImpl<R>(private val arity : Int) : FunctionWithArity<R>, Serializable{
             override fun getArity() = arity
             override fun toString(): String {
         val renderLambdaToString = LambdaRenderer.render(this)
            return renderLambdaToString
             }
}
