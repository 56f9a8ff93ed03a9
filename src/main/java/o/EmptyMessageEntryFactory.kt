package o


internal object EmptyMessageEntryFactory : `AddFuelCardMockData$Companion`(2), Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, Any?> {
    override fun invoke(p1: CloudMessage, p2: getSavedDefaultGoogleSignInAccount): Any? = create(p1, p2)

    /**
     * Builds a new entry on every call, so no two calls return the same instance.
     */
    fun create(message: CloudMessage, account: getSavedDefaultGoogleSignInAccount): DefaultMessageRepository.MessageEntry {
        return DefaultMessageRepository.MessageEntry()
    }
}
