/*
 * Holds one shared composable-lambda instance wrapping DialogContentLambda, used as empty dialog
 * content.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object DialogLambdas {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val emptyContent: (Composer, Int) -> Unit =
        composableLambdaInstance(210148896, false, DialogContentLambda) as (Composer, Int) -> Unit
}
