package o;

/**
 * The zone-id query key: a value that holds a zone id answers this key in its own query() before
 * asking the key; every other value has no zone id, so the key itself gives null.
 */
public final class PrimaryRequestKey implements MetaDataTenderTypes {
    public static final PrimaryRequestKey KEY = new PrimaryRequestKey();

    private PrimaryRequestKey() {
    }

    @Override
    public final Object process(InvokeAdditionalProcessResponse invokeAdditionalProcessResponse) {
        return null;
    }
}
