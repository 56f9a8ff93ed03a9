package app

import o.ConfigurationReader

/**
 * Opens a destination named by its route. guess: "chatbot_screen", the one route a caller names
 * (SupportChatbotAction), is the chatbot, which the feature router opens.
 */
internal object Navigator {
    fun navigate(route: String) {
        if (route == "chatbot_screen") {
            ConfigurationReader.instance.featureRouter.openChatbot()
        }
    }
}
