package o

internal object PayloadIdentity : `AddFuelCardMockData$Companion`<getUnmodifiedPayloads.RemoteActionCompatParcelizer>(1), Function1<getUnmodifiedPayloads.RemoteActionCompatParcelizer, getUnmodifiedPayloads.RemoteActionCompatParcelizer> {
    /**
     * Identity transform: returns the same state object unchanged.
     */
    override fun invoke(state: getUnmodifiedPayloads.RemoteActionCompatParcelizer): getUnmodifiedPayloads.RemoteActionCompatParcelizer {
        return state
    }
}
