package o

/** The More menu's chatbot row: opens the chatbot, as the menu's CHATBOT landing action does. */
internal object ChatbotClick : () -> Unit {

    override fun invoke() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.featureRouter.openChatbot()
    }
}
