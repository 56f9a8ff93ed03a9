package o


internal object MessageRepositoryFactory : `AddFuelCardMockData$Companion`(2), Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, Any?> {
    override fun invoke(p1: CloudMessage, p2: getSavedDefaultGoogleSignInAccount): Any? = create(p1, p2)

    /**
     * Returns a new repository per call, and nothing resolved from message is passed in.
     */
    fun create(message: CloudMessage, account: getSavedDefaultGoogleSignInAccount): DefaultMessageRepository {
        return DefaultMessageRepository()
    }
}
