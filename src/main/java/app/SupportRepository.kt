/*
 * Answers SupportDataSource queries by reading the shared locator's promo, audience, title source
 * and user repository, and each method creates the locator on first use. When no promo or audience
 * is held, the boolean queries return false instead of failing. hasPromoTitle builds on
 * promoTitle, isSignedIn comes from the inherited token check, and all other user-info behavior is
 * inherited from UserInfoProviderImpl.
 */
package app
import o.ConfigurationReader as ServiceLocator

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime

class SupportRepository(context: Context) : o.UserInfoProviderImpl(context), SupportDataSource {

    /**
     * Reports the promo's enabled state, or false when the locator holds no promo.
     */
    override fun isSessionActive(): Boolean {
        // The shared locator is created on first use.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val view = ServiceLocator.instance.promo
        return if (view != null) view.isEnabled() else false
    }

    /**
     * Reports the promo's visibility, or false when no promo is held.
     */
    override fun isPromoVisible(): Boolean {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val view = ServiceLocator.instance.promo
        return if (view != null) view.isVisible() else false
    }

    /**
     * The safe call gives null when there is no audience, and the elvis turns that into false.
     */
    override fun isAudienceReady(): Boolean {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val sender = ServiceLocator.instance.audience
        val result = sender?.isReady()
        return result ?: false
    }

    /**
     * Reads the title straight from the locator's title source, with no null or empty handling
     * here.
     */
    override fun promoTitle(): String {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val title: String = ServiceLocator.instance.title.title()
        return title
    }

    /**
     * True for any non-empty title. An empty title gives false, which makes the presenter show
     * only the empty state.
     */
    override fun hasPromoTitle(): Boolean {
        val title = promoTitle()
        return title.length > 0
    }

    /**
     * Returns the downtime record held by the locator's audience.
     */
    override fun getRewardsSectionDowntime(): RewardsSectionDowntime {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val sender = ServiceLocator.instance.audience
        val downtime: RewardsSectionDowntime = sender.downtime()
        return downtime
    }

    /**
     * Registration comes from the locator's user repository, not from this provider's own state.
     */
    override fun isRegistered(): Boolean {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        return ServiceLocator.instance.userRepository.isRegistered()
    }

    // Signed in: a valid token is held (guess).
    override fun isSignedIn(): Boolean = !hasNoValidToken()
}
