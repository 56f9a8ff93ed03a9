/*
 * A no-argument action that creates the shared locator on first use, refreshes its analytics and
 * then navigates to the chatbot screen.
 */
package app
import o.ConfigurationReader as ServiceLocator

internal object SupportChatbotAction : Function0<Unit> {
    override fun invoke() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance.analytics.refresh()
        Navigator.navigate("chatbot_screen")
    }
}
