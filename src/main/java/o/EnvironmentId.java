package o;

public final class EnvironmentId implements MetaDataTenderTypes {
    public static final EnvironmentId INSTANCE = new EnvironmentId();

    private EnvironmentId() {
    }

    /**
     * Returns the OFFSET_SECONDS field wrapped by ZoneOffsetValue, or null when the record lacks it.
     */
    public final java.lang.Object process(InvokeAdditionalProcessResponse recordDecoder) {
        ExternalEventType externalEventType = ExternalEventType.OFFSET_SECONDS;
        if (recordDecoder.has(externalEventType)) {
            return ZoneOffsetValue.of(recordDecoder.read(externalEventType));
        }
        return null;
    }
}
