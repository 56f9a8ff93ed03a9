/*
 * Slides the shared locator's promo in from the right, creating the locator first if needed. It
 * does nothing when no promo is held.
 */
package app
import o.ConfigurationReader as ServiceLocator

internal object SupportSlideAction : Function0<Unit> {
    override fun invoke() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val view = ServiceLocator.instance.promo
        if (view != null) {
            view.showWithDirection(SlideDirection.SLIDE_RIGHT)
        }
    }
}
