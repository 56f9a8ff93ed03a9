package o;

public final class MessageHeader implements MetaDataTenderTypes {
    /**
     * Stateless single instance, since the constructor is private.
     */
    public static final MessageHeader INSTANCE = new MessageHeader();

    /** Looks the request up under the primary key and falls back to the second key. */
    @Override
    public final Object process(final InvokeAdditionalProcessResponse invokeAdditionalProcessResponse) {
        final AddUnverifiedCardRequest addUnverifiedCardRequest =
                (AddUnverifiedCardRequest)
                        invokeAdditionalProcessResponse.query(PrimaryRequestKey.KEY);
        // A request stored under the primary key always wins. The fallback key is read only when
        // that lookup gives null.
        return addUnverifiedCardRequest == null ? (AddUnverifiedCardRequest) invokeAdditionalProcessResponse
                .query(EnvironmentId.INSTANCE) : addUnverifiedCardRequest;
    }

    private MessageHeader() {}
}
