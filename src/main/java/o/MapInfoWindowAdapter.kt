/*
 * Supplies Google Map info windows by drawing Compose content into a ComposeView. For each marker,
 * infoProvider returns InfoWindowData. getInfoWindow uses its window lambda and getInfoContents
 * uses its contents lambda. Each returns null when the data or the chosen lambda is missing.
 * Otherwise a new ComposeView is made for that call and added to the MapView. It is given the
 * data's composition context and the wrapped content, then taken off the map before it is
 * returned.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker

public class MapInfoWindowAdapter
        public constructor(private val mapView: MapView, private val infoProvider: (Marker) -> InfoWindowData?) :
        GoogleMap.InfoWindowAdapter {
    private fun createComposeView(): ComposeView {
        val composeView = ComposeView(mapView.getContext())
        // The view is attached to the map here, and attachContent removes it again after
        // setContent.
        mapView.addView(composeView)
        return composeView
    }

    override fun getInfoContents(marker: Marker): View? {
        val infoWindowData = infoProvider(marker)
        // Returning null hands that part back to GoogleMap's default handling; a null from
        // getInfoWindow leads the map to ask getInfoContents.
        if (infoWindowData == null) {
            return null
        }
        val composeFunction2 = infoWindowData.contents
        if (composeFunction2 == null) {
            return null
        }
        val composeView = createComposeView()
        // The key matches the one InfoContentsLambda traces, and true marks the lambda as tracked.
        return attachContent(composeView, infoWindowData.compositionContext,
                composableLambdaInstance(-546559146, true,
                InfoContentsLambda(composeFunction2, marker)) as Function2<Composer, Int, Unit>)
    }

    override fun getInfoWindow(marker: Marker): View? {
        val infoWindowData = infoProvider(marker)
        if (infoWindowData == null) {
            return null
        }
        val composeFunction2 = infoWindowData.window
        if (composeFunction2 == null) {
            return null
        }
        val composeView = createComposeView()
        return attachContent(composeView, infoWindowData.compositionContext,
                composableLambdaInstance(10795116, true, InfoWindowLambda(composeFunction2,
                marker)) as Function2<Composer, Int, Unit>)
    }

    private companion object {
        private fun attachContent(composeView: ComposeView,
                                  compositionContext: CompositionContext?,
                                  composeFunction2: Function2<Composer, Int, Unit>): ComposeView {
            // The parent context is set before setContent so the content is composed under it; a
            // null context is passed on unchanged.
            composeView.setParentCompositionContext(compositionContext)
            composeView.setContent(composeFunction2)
            // Removal happens only when the parent is a MapView; any other parent leaves the view
            // attached.
            val parent = composeView.getParent()
            // take the view off the map again once its content is set
            val group: ViewGroup? = if (parent is MapView) parent else null
            group?.removeView(composeView)
            return composeView
        }
    }
}
