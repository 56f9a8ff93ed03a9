/*
 * On each panel slide, builds a FadeDrawable from the slider's drag drawable plus the layer's
 * drawable and state registry. It then installs that drawable as the overlay or underlay drawable,
 * depending on the layer's kind.
 */
package o

import android.graphics.drawable.Drawable

class CoveredFadeColor : PanelSlideListener {
    @JvmField var fadeColor: Int = 0
    @JvmField var fadeEnabled: Boolean = false
    private lateinit var sliderFade: SliderFadeColor
    private lateinit var slideLayer: SlideLayer
    override fun onPanelSlide() {
        val dragResponse: Drawable = sliderFade.dragResponse
        val propertyTransferType: Drawable = slideLayer.slideDrawable
        val screen: SavedStateRegistry = slideLayer.screen.registry
        val layer = slideLayer
        // False only when the layer is an Overlay that is enabled.
        val screen2: Boolean = !(layer is Overlay) || !layer.enabled
        val fadeDrawable = FadeDrawable(dragResponse, propertyTransferType, screen, 0, screen2, false)
        val target = slideLayer
        if (target is Overlay) {
            sliderFade.setOverlayDrawable(fadeDrawable)
        } else if (target is Underlay) {
            sliderFade.setUnderlayDrawable(fadeDrawable)
        }
    }
}
