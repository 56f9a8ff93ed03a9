/*
 * Same shape as the info-contents wrapper, but for the whole info window: it binds a marker to a
 * three-argument composable and exposes it as a two-argument one.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.google.android.gms.maps.model.Marker

internal class InfoWindowLambda(private val content: Function3<Marker, Composer, Int, Unit>, private val marker: Marker) :
        Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(10795116, changed, -1,
                        "com.google.maps.android.compose.ComposeInfoWindowAdapter.getInfoWindow.<anonymous> (ComposeInfoWindowAdapter.kt:66)")
            }

            // The traced key matches the key the adapter passes to composableLambdaInstance in
            // getInfoWindow.
            content(marker, composer, 8)
            return
        }

        composer.skipToGroupEnd()
    }

}
