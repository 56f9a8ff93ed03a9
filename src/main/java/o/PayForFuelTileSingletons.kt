/*
 * Holds one tracked composable wrapping PayForFuelTileLambda, built when the object is first
 * loaded, and returns that same instance on every call.
 */
package o

import androidx.compose.runtime.Composer

object PayForFuelTileSingletons {

   private val composable = TrackedLambda(
      2146452347,
      false
   ).apply {
      setBlock(PayForFuelTileLambda)
   } as ThreeArgFunction<ContentScope, Composer, Int, Unit>

   @JvmStatic
   fun defaultActionContent(): ThreeArgFunction<ContentScope, Composer, Int, Unit> {
      return composable
   }
}
